/*
 * Maps a SunInfoEntity to the domain SunInfo by copying each of its seven fields by name, passing
 * nulls through unchanged.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.SunInfo

internal fun SunInfoEntity.toExternalModel() = SunInfo(
    sunrise = sunrise,
    sunset = sunset,
    civilTwilightBegin = civilTwilightBegin,
    civilTwilightEnd = civilTwilightEnd,
    moonrise = moonrise,
    moonset = moonset,
    moonPhase = moonPhase,
)
