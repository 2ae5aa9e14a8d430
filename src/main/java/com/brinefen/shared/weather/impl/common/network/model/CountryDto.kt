/*
 * Serializable country with id and name, both non-null and without defaults, so decoding fails if
 * either is missing.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(
    val id: Int,
    val name: String,
)
