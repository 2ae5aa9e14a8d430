/*
 * Pairs a numeric label with a colour string, one row of a precipitation colour table.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaPrecipitationColorTable(
    @SerialName("Label")
    val label: Float? = null,
    @SerialName("Color")
    val color: String? = null,
)
