/*
 * A typed stretch between two instants; clipping it to another period keeps the later start and
 * the earlier end, and returns null when the two only touch or miss each other.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

import kotlin.time.Instant

internal data class DaytimePeriod(
    val type: DaytimePeriodType,
    val from: Instant,
    val to: Instant,
) : Period(
    start = from,
    end = to,
) {
    fun getOverlappingDaytimePeriod(period: Period): DaytimePeriod? {
        val startValue = maxOf(from, period.start)
        val endValue = minOf(to, period.end)

        if (startValue >= endValue) return null

        return DaytimePeriod(type, startValue, endValue)
    }
}
