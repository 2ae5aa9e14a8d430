/*
 * One label-to-color entry; Label and Color default to null when the JSON omits them.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaPrecipitationColorTable(
    @SerialName("Label") val label: Float? = null,
    @SerialName("Color") val color: String? = null,
)
