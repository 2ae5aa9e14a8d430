package com.brinefen.shared.weather.domain.common.model

import kotlin.time.Instant as d_2

/**
 * Sun, moon, and twilight information.
 */
data class SunInfo(
    val sunrise: d_2?,
    val sunset: d_2?,
    val civilTwilightBegin: d_2?,
    val civilTwilightEnd: d_2?,
    val moonrise: d_2?,
    val moonset: d_2?,
    val moonPhase: Int?
)
