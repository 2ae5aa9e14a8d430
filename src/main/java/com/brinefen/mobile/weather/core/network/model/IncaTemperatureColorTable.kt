/*
 * Maps one color-table entry from JSON with capitalized keys; every field defaults to null, so
 * absent keys decode without error.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaTemperatureColorTable(
    @SerialName("Label") val label: Float? = null,
    @SerialName("Color") val color: String? = null,
    @SerialName("ColorLabel") val colorLabel: String? = null,
)
