/*
 * Holds top and left values read as strings from capitalised JSON keys.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaOffset(
    @SerialName("Top")
    val top: String?,
    @SerialName("Left")
    val left: String?,
)
