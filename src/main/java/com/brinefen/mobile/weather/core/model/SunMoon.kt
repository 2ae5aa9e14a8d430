/*
 * Immutable per-location record of nullable sun and moon i_2 values, plus an optional phase number
 * and two phase names.
 */
package com.brinefen.mobile.weather.core.model

import go.i_2

data class SunMoon(
    val weatherLocationId: String,
    val sunrise: i_2?,
    val sunset: i_2?,
    val civilTwilightBegin: i_2?,
    val civilTwilightEnd: i_2?,
    val moonrise: i_2?,
    val moonset: i_2?,
    val phase: Int?,
    val phaseNameDe: String?,
    val phaseNameEn: String?,
)
