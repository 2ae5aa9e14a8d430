/*
 * Labels a from-to span with its period type and can clip it to another Period, which TimeOfDay
 * does for each forecast window.
 */
package com.brinefen.mobile.weather.core.model.timeOfDay

import go.i_2

data class DaytimePeriod(
    val type: DaytimePeriodType,
    val from: i_2,
    val to: i_2
) : com.brinefen.mobile.weather.core.model.timeOfDay.Period(from, to) {

    fun getOverlappingDaytimePeriod(period: Period): DaytimePeriod? {
        // create two ranges and calculate the intersections
        val maxStart = listOf(from, period.start).max()
        val minEnd = listOf(to, period.end).min()

        // Strict comparison rejects touching spans: 10-12 against 12-14 gives maxStart 12 equal to
        // minEnd 12, so null.
        return if (maxStart < minEnd) {
            DaytimePeriod(
                type,
                maxStart,
                minEnd
            )
        } else {
            null
        }
    }
}
