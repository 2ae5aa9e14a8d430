/*
 * Builds a chain of day, twilight and night periods from sun event times and answers questions
 * about it. Each SunInfo yields up to four timed events (dawn, sunrise, sunset, dusk). Events from
 * all entries are sorted together, and every adjacent pair becomes one period whose type depends
 * on the pair. isNightOrTwilight tests a timestamp against that chain. toRelativeDaytimePeriods
 * clips each period to a forecast window, then scales it to fractions of that window.
 */
package com.brinefen.mobile.weather.core.model.timeOfDay

import c4.d_2

import com.brinefen.mobile.weather.core.model.SunInfo

import go.i_2

data class TimeOfDay(
    private val sunInfoList: List<SunInfo>
) {
    /**
     * Holds one entry per adjacent event pair, so n events give n-1 entries; a pair that is no
     * known transition stays as null, e.g. a day without civilTwilightEnd leaves SUNSET followed
     * by DAWN.
     */
    private val daytimePeriods: List<DaytimePeriod?> = sunInfoList
        // collect all sunInfo states
        .flatMap { sunInfo ->
            toDayTimeStates(sunInfo)
        }
        // ensure sorting by timestamp
        .sortedBy { it.timestamp }
        // group in daytimePeriods
        .let { daytimeStates ->
            daytimeStates.iterator().let {
                // No events gives an empty list, and a single event gives an empty mutable list
                // because the loop needs a second event.
                if (!it.hasNext()) {
                    emptyList()
                } else {
                    mutableListOf<DaytimePeriod?>().apply {
                        var current = it.next()
                        while (it.hasNext()) {
                            val next = it.next()
                            add(
                                getDaytimePeriodType(current.type, next.type)
                                    ?.let { daytimePeriodType ->
                                        DaytimePeriod(
                                            daytimePeriodType,
                                            current.timestamp,
                                            next.timestamp
                                        )
                                    }
                            )

                            // Advancing by one makes each event the end of one period and the
                            // start of the next, so the periods chain without gaps.
                            current = next
                        }
                    }
                }
            }
        }

    private fun getDaytimePeriodType(type1: DaytimeType, type2: DaytimeType): DaytimePeriodType? {
        return when {
            type1 == DaytimeType.DAWN && type2 == DaytimeType.SUNRISE -> DaytimePeriodType.TWILIGHT
            type1 == DaytimeType.SUNRISE && type2 == DaytimeType.SUNSET -> DaytimePeriodType.DAY
            type1 == DaytimeType.SUNSET && type2 == DaytimeType.DUSK -> DaytimePeriodType.TWILIGHT
            // Dusk followed by the next dawn spans midnight, so a night period needs events from
            // two SunInfo entries.
            type1 == DaytimeType.DUSK && type2 == DaytimeType.DAWN -> DaytimePeriodType.NIGHT
            else -> null
        }
    }

    /**
     * A null sunInfo or null field just omits that event; the sort by timestamp, not this listing
     * order, decides the final sequence.
     */
    private fun toDayTimeStates(sunInfo: SunInfo?): List<Daytime> {
        return listOfNotNull(
            sunInfo?.civilTwilightBegin?.let {
                toDaytimeState(it, DaytimeType.DAWN)
            },
            sunInfo?.sunrise?.let {
                toDaytimeState(it, DaytimeType.SUNRISE)
            },
            sunInfo?.sunset?.let {
                toDaytimeState(it, DaytimeType.SUNSET)
            },
            sunInfo?.civilTwilightEnd?.let {
                toDaytimeState(it, DaytimeType.DUSK)
            }
        )
    }

    private fun toDaytimeState(timestamp: i_2, type: DaytimeType): Daytime {
        return Daytime(
            type,
            timestamp
        )
    }

    /**
     * Null entries and periods that only touch or miss the window are dropped; the rest stay in
     * chronological order.
     */
    private fun toOverlappingDaytimePeriods(period: Period): List<DaytimePeriod> = buildList {
        for (daytimePeriod in daytimePeriods) {
            daytimePeriod
                ?.getOverlappingDaytimePeriod(period)
                ?.let { overlappingDaytimePeriod ->
                    add(overlappingDaytimePeriod)
                }
        }
    }

    /**
     * Returns false when no night or twilight period exists; otherwise both ends count as inside,
     * so the exact moment of sunrise returns true.
     */
    fun isNightOrTwilight(timestamp: i_2 = i_2(d_2.c("systemUTC().instant()"))): Boolean {
        return daytimePeriods
            .filterNotNull()
            .filter {
                it.type == DaytimePeriodType.NIGHT || it.type == DaytimePeriodType.TWILIGHT
            }
            .takeUnless { it.isEmpty() }
            ?.any { nightAndTwilightPeriod ->
                timestamp >= nightAndTwilightPeriod.from && timestamp <= nightAndTwilightPeriod.to
            }
            ?: false
    }

    /**
     * Clipping first means only parts inside the window are scaled, and a period straddling the
     * window start begins at 0.
     */
    fun toRelativeDaytimePeriods(period: Period): List<RelativeDaytimePeriod> {
        return toOverlappingDaytimePeriods(period)
            .toRelativeDaytimePeriods(period)
    }
}
