/*
 * Maps a stored SunMoonEntity to the SunMoon model field by field, passing nulls through as they
 * are.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.mobile.shared.weather.core.model.SunMoon

/**
 * Fields are matched by name, so a field added to both types must be added here too.
 */
fun SunMoonEntity.toExternalModel() = SunMoon(
    weatherLocationId = weatherLocationId,
    sunrise = sunrise,
    sunset = sunset,
    civilTwilightBegin = civilTwilightBegin,
    civilTwilightEnd = civilTwilightEnd,
    moonrise = moonrise,
    moonset = moonset,
    phase = phase,
    phaseNameDe = phaseNameDe,
    phaseNameEn = phaseNameEn,
)
