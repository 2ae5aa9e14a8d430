/*
 * Holds one temperature color table entry decoded from JSON with capitalized keys.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null instead of failing.
 */
@Serializable
data class IncaTemperatureColorTable(
    @SerialName("Label")
    val label: Float? = null,
    @SerialName("Color")
    val color: String? = null,
    @SerialName("ColorLabel")
    val colorLabel: String? = null,
)
