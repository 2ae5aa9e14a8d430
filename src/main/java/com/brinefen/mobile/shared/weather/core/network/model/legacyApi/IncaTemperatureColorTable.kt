/*
 * Decodes one temperature color table entry from legacy API JSON.
 */
package com.brinefen.mobile.shared.weather.core.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Serializable
data class IncaTemperatureColorTable(
    @SerialName(value = "Label") val label: Float? = null,
    @SerialName(value = "Color") val color: String? = null,
    @SerialName(value = "ColorLabel") val colorLabel: String? = null,
)
