/*
 * Holds sunrise, sunset and civil twilight times decoded from JSON.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without defaults, each key must appear under default Json settings, even as null.
 */
@Serializable
data class SunInfoDto(
    @SerialName("Sunrise")
    val sunrise: Long?,
    @SerialName("Sunset")
    val sunset: Long?,
    @SerialName("CivilTwilightBegin")
    val civilTwilightBegin: Long?,
    @SerialName("CivilTwilightEnd")
    val civilTwilightEnd: Long?,
)
