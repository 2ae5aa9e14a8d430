/*
 * Turns short and long-interval forecasts into the period that ends at their timestamp and reaches
 * back over their interval in hours, with fallbacks for missing values.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

// The period covers the given duration up to the timestamp
private fun getPeriod(timestamp: Instant, duration: Duration): Period {
    // Subtracting the duration gives a window that ends at the timestamp, e.g. 15:00 with three
    // hours spans 12:00 to 15:00.
    val start = timestamp + -duration
    val end = timestamp
    return Period(start, end)
}

internal fun WeatherForecastShort.toPeriod(): Period {
    val timestamp = timestamp ?: Clock.System.now()
    // A missing interval counts as one hour, and a missing timestamp counts as now.
    val duration = (interval ?: 1).toDuration(DurationUnit.HOURS)

    return getPeriod(timestamp, duration)
}

internal fun WeatherForecastLongInterval.toPeriod(): Period {
    val timestamp = timestamp ?: Clock.System.now()
    val duration = (interval ?: 1).toDuration(DurationUnit.HOURS)

    return getPeriod(timestamp, duration)
}
