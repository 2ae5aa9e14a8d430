/*
 * Holds a federal state's numeric id and name for kotlinx.serialization encoding and decoding.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FederalStateDto(
    val id: Int,
    val name: String,
)
