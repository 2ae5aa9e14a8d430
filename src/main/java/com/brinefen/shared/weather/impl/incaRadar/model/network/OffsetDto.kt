/*
 * Holds top and left offsets as floats; the explicit "left" serial name matches the property name.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OffsetDto(
    val top: Float,
    @SerialName("left") val left: Float,
)
