package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for the color table of the INCA temperature maps
 */

@Serializable
data class IncaTemperatureColorTable(
    @SerialName("Label")
    val label: Float? = null,
    
    @SerialName("Color")
    val color: String? = null,
    
    @SerialName("ColorLabel")
    val colorLabel: String? = null
)
