/*
 * Room row for the SunMoon table, one per weatherLocationId, holding sun, twilight, moon and phase
 * fields. Every field except the key may be null.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import Rc.i_2
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SunMoon")
data class SunMoonEntity(
    @PrimaryKey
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
