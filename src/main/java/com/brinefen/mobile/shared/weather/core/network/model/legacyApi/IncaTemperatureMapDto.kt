/*
 * Holds one temperature map image entry decoded from JSON, pairing its image URL with display
 * time, timestamp and forecast/current flags.
 */
package com.brinefen.mobile.shared.weather.core.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the five keys is missing.
 */
@Serializable
public data class IncaTemperatureMapDto(
    @SerialName("Src") val srcImageUrl: String,
    @SerialName("Time") val formattedTime: String,
    @SerialName("Timestamp") val timestamp: Long,
    @SerialName("IsForecast") val isForecast: Boolean,
    @SerialName("IsCurrent") val isCurrent: Boolean,
)
