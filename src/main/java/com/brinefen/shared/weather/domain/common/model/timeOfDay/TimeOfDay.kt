/*
 * Builds the light phases from sun data and answers questions about them. Each SunInfo adds dawn,
 * sunrise, sunset and dusk events where present. All events are sorted together, and each
 * neighbouring pair becomes a period if it is one of four known transitions, otherwise a null gap.
 * The list is computed once at construction, and both public queries read it.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

import com.brinefen.shared.weather.domain.common.model.SunInfo
import kotlin.time.Clock
import kotlin.time.Instant

internal data class TimeOfDay(
    private val sunInfoList: List<SunInfo>,
) {
    private val daytimePeriods: List<DaytimePeriod?> = sunInfoList
        .flatMap { it.toDayTimeStates() }
        .sortedBy { it.timestamp }
        .zipWithNext { start, end ->
            val daytimeState = start.type.getDaytimePeriodType(end.type) ?: return@zipWithNext null
            DaytimePeriod(
                type = daytimeState,
                from = start.timestamp,
                to = end.timestamp
            )
        }

    /**
     * NIGHT arises only from one dusk to the following dawn, so it needs sun data for consecutive
     * days.
     */
    private fun DaytimeType.getDaytimePeriodType(
        type: DaytimeType
    ): DaytimePeriodType? {
        return when {
            this == DaytimeType.DAWN && type == DaytimeType.SUNRISE -> DaytimePeriodType.TWILIGHT
            this == DaytimeType.SUNRISE && type == DaytimeType.SUNSET -> DaytimePeriodType.DAY
            this == DaytimeType.SUNSET && type == DaytimeType.DUSK -> DaytimePeriodType.TWILIGHT
            this == DaytimeType.DUSK && type == DaytimeType.DAWN -> DaytimePeriodType.NIGHT
            else -> null
        }
    }


    private fun SunInfo?.toDayTimeStates(): List<Daytime> {
        // Civil twilight begin and end serve as dawn and dusk.
        val dawn = this?.civilTwilightBegin?.toDaytimeState(DaytimeType.DAWN)
        val sunrise = this?.sunrise?.toDaytimeState(DaytimeType.SUNRISE)
        val sunset = this?.sunset?.toDaytimeState(DaytimeType.SUNSET)
        val dusk = this?.civilTwilightEnd?.toDaytimeState(DaytimeType.DUSK)

        return listOfNotNull(dawn, sunrise, sunset, dusk)
    }

    private fun Instant.toDaytimeState(type: DaytimeType) = Daytime(
        type = type,
        timestamp = this
    )



    private fun toOverlappingDaytimePeriods(
        period: Period
    ): List<DaytimePeriod> {
        return daytimePeriods.mapNotNull { it?.getOverlappingDaytimePeriod(period) }
    }

    /**
     * Both bounds are inclusive, so an instant exactly at sunrise or sunset still counts as
     * twilight.
     */
    fun isNightOrTwilight(timestamp: Instant = Clock.System.now()): Boolean =
        daytimePeriods
            .filterNotNull()
            .filter { it.type == DaytimePeriodType.NIGHT || it.type == DaytimePeriodType.TWILIGHT }
            .any { it.from <= timestamp && it.to >= timestamp }

    /**
     * The periods are clipped first, so the fractions describe only the overlapping parts.
     */
    fun toRelativeDaytimePeriods(period: Period): List<RelativeDaytimePeriod> = this
        .toOverlappingDaytimePeriods(period)
        .toRelativeDaytimePeriods(period)
}
