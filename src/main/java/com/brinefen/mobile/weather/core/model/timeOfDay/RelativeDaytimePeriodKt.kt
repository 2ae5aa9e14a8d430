@file:JvmName("RelativeDaytimePeriodKt")

package com.brinefen.mobile.weather.core.model.timeOfDay

fun List<DaytimePeriod>.toRelativeDaytimePeriods(
    weatherForecastShortPeriod: com.brinefen.mobile.weather.core.model.timeOfDay.Period
): List<RelativeDaytimePeriod> {
    // A zero-length period makes the divisions below non-finite; the coercion does not guard this.
    val totalDuration = weatherForecastShortPeriod.duration()
    // Example: a period from 06:00 to 12:00 and a daytime period from 09:00 to 10:30 give start
    // 0.5 and end 0.75.
    return map { daytimePeriod ->
        // calculate relative start of given period inside overall weatherForecastShortPeriod
        val relativeStart = ((daytimePeriod.from - weatherForecastShortPeriod.start) / totalDuration)
            .toFloat()
            .coerceIn(0f, 1f)

        // calculate relative end of given period inside overall weatherForecastShortPeriod
        val relativeEnd = (relativeStart + (daytimePeriod.duration() / totalDuration).toFloat())
            .coerceIn(0f, 1f)

        RelativeDaytimePeriod(daytimePeriod.type, Pair(relativeStart, relativeEnd))
    }
}
