/*
 * Decodes one precipitation map frame from legacy API JSON, mapping its capitalized keys onto
 * properties.
 */
package com.brinefen.mobile.shared.weather.core.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so any missing key fails decoding.
 */
@Serializable
data class IncaPrecipitationMapDto(
    @SerialName(value = "Src") val srcImageUrl: String,
    @SerialName(value = "Time") val formattedTime: String,
    @SerialName(value = "Timestamp") val timestamp: Long,
    @SerialName(value = "IsForecast") val isForecast: Boolean,
    @SerialName(value = "IsCurrent") val isCurrent: Boolean,
)
