/*
 * One color table entry: a numeric Label paired with a Color string, each null when absent.
 */
package com.brinefen.mobile.shared.weather.core.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaPrecipitationColorTable(
    @SerialName("Label") val label: Float? = null,
    @SerialName("Color") val color: String? = null,
)
