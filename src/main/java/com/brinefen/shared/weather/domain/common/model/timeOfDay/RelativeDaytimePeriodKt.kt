/*
 * Expresses each daytime period as start and end fractions of a reference period, each clamped to
 * 0..1.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

internal fun List<DaytimePeriod>.toRelativeDaytimePeriods(
    weatherForecastShortPeriod: Period
): List<RelativeDaytimePeriod> {
    return this.map { daytime ->
        val startRelative = ((daytime.from - weatherForecastShortPeriod.start) / weatherForecastShortPeriod.duration()).toFloat().coerceIn(0f, 1f)
        // The end is the clamped start plus the length fraction, e.g. a start at 13:00 lasting 1h
        // against a reference from 12:00 with duration 4h gives 0.25 to 0.5.
        val endRelative = (startRelative + ((daytime.duration() / weatherForecastShortPeriod.duration()).toFloat())).coerceIn(0f, 1f)
        RelativeDaytimePeriod(
            type = daytime.type,
            relativeBoundaries = startRelative to endRelative
        )
    }
}
