/*
 * Top and left offsets, read from the JSON keys Top and Left as nullable strings rather than
 * numbers.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaOffset(
    @SerialName("Top")
    val top: String?,
    @SerialName("Left")
    val left: String?,
)
