/*
 * duration() subtracts start from end, so the result is negative when end lies before start.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

import kotlin.time.Duration
import kotlin.time.Instant

/**
 * A span of time from start to end; DaytimePeriod builds on it.
 */
internal open class Period(
    val start: Instant,
    val end: Instant,
) {
    fun duration(): Duration = end - start
}
