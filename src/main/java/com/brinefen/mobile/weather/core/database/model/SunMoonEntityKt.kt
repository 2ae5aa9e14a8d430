/*
 * Maps a stored sun and moon row to the domain model; the weather location id becomes the daily
 * forecast id, and civil twilight begin and end become dawn and dusk.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.SunMoon

fun SunMoonEntity.toExternalModel(): SunMoon = SunMoon(
    dailyForecastId = weatherLocationId,
    sunrise = sunrise,
    sunset = sunset,
    dawn = civilTwilightBegin,
    dusk = civilTwilightEnd,
    moonrise = moonrise,
    moonset = moonset,
    moonPhase = phase,
    moonPhaseDe = phaseNameDe,
    moonPhaseEn = phaseNameEn,
)
