package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Sun and moon times of a day in epoch seconds, and the moon phase.
 */
@Serializable
data class SunInfoDto(
    val sunrise: Long? = null,
    val sunset: Long? = null,
    val civilTwilightBegin: Long? = null,
    val civilTwilightEnd: Long? = null,
    val moonrise: Long? = null,
    val moonset: Long? = null,
    val moonPhase: Int? = null,
)
