/*
 * Serializable pair of Float values, top and left, and both keys must be present to decode.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OffsetDto(
    val top: Float,
    val left: Float,
)
