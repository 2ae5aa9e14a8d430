/*
 * Holds sunrise, sunset, twilight, moonrise, moonset and moon phase values for one weather
 * location; everything except the location id may be null.
 */
package com.brinefen.mobile.shared.weather.core.model

import Rc.i_2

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
