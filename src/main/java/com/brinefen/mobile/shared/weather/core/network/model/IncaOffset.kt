/*
 * Serializable pair of top and left offsets, kept as nullable strings from the JSON keys Top and
 * Left.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaOffset(
    @SerialName("Top") val top: String?,
    @SerialName("Left") val left: String?,
)
