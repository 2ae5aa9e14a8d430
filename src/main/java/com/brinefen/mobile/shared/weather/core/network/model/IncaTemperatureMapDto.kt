package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for a time step of the INCA temperature map API response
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
    val isCurrent: Boolean
)
