package com.brinefen.shared.weather.domain.common.model

import kotlin.time.Instant

/**
 * Sun, moon, and twilight information.
 */
data class SunInfo(
    val sunrise: Instant?,
    val sunset: Instant?,
    val civilTwilightBegin: Instant?,
    val civilTwilightEnd: Instant?,
    val moonrise: Instant?,
    val moonset: Instant?,
    val moonPhase: Int?
)
