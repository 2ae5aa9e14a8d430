/*
 * Serializable video link that defaults to null, so an object without a link still decodes.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ExternalVideoDto(
    val link: String? = null,
)
