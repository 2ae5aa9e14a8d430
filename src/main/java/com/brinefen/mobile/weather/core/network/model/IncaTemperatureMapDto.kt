/*
 * Describes one temperature map frame decoded by kotlinx.serialization from JSON objects with
 * capitalized keys.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the five keys is missing.
 */
@Serializable
data class IncaTemperatureMapDto(
    @SerialName("Src")
    val srcImageUrl: String,
    @SerialName("Time")
    val formattedTime: String,
    @SerialName("Timestamp")
    val timestamp: Long,
    @SerialName("IsForecast")
    val isForecast: Boolean,
    @SerialName("IsCurrent")
    val isCurrent: Boolean,
)
