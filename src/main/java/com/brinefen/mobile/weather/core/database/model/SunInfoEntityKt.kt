/*
 * Maps stored sun times to the domain model, renaming civil twilight begin and end to dawn and
 * dusk.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.SunInfo

fun SunInfoEntity.toExternalModel(): SunInfo = SunInfo(
    sunrise = sunrise,
    sunset = sunset,
    dawn = civilTwilightBegin,
    dusk = civilTwilightEnd,
)
