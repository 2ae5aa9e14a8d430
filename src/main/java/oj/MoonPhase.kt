/*
 * Lists the eight phases with the numbers they are matched by; the constants are in order, so each
 * value equals its ordinal, and since no number repeats a lookup by value finds at most one entry.
 */
package oj

/**
 * The moon phase of a day, as SunMoonSection matches it against SunInfo.moonPhase ([value]).
 *
 * The data layer keeps the phase as a bare number (SunInfoDto.moonPhase, the Room column
 * sun_info_moon_phase, SunInfo.moonPhase; generation C's SunMoonDto.phase with the phase's name sent
 * beside it per language) and names no range; the eight principal phases from 0 (new moon) to 7
 * are a choice made here. A number outside them matches no entry, and no moon icon is drawn.
 */
enum class MoonPhase(val value: Int) {
    NEW_MOON(0),
    WAXING_CRESCENT(1),
    FIRST_QUARTER(2),
    WAXING_GIBBOUS(3),
    FULL_MOON(4),
    WANING_GIBBOUS(5),
    LAST_QUARTER(6),
    WANING_CRESCENT(7),
}
