/*
 * Holds stored sun and moon times keyed by a weather location id, with a numeric phase and two
 * phase-name fields; every other field may be null.
 */
package com.brinefen.mobile.weather.core.database.model

import kotlinx.datetime.Instant

data class SunMoonEntity(
    val weatherLocationId: String,
    val sunrise: Instant?,
    val sunset: Instant?,
    val civilTwilightBegin: Instant?,
    val civilTwilightEnd: Instant?,
    val moonrise: Instant?,
    val moonset: Instant?,
    val phase: Int?,
    val phaseNameDe: String?,
    val phaseNameEn: String?,
)
