/*
 * Describes one temperature map image as decoded from JSON, each property bound to the capitalised
 * key named in its SerialName.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaTemperatureMapDto(
    @SerialName("Src") val srcImageUrl: String,
    @SerialName("Time") val formattedTime: String,
    @SerialName("Timestamp") val timestamp: Long,
    @SerialName("IsForecast") val isForecast: Boolean,
    @SerialName("IsCurrent") val isCurrent: Boolean,
)
