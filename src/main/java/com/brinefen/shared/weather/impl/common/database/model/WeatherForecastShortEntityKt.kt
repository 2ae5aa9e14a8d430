/*
 * Converts stored short forecast rows to domain models, singly or as a list, dropping the database
 * id.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * Arguments bind by position, so their order must match the WeatherForecastShort constructor, or
 * same-typed values such as symbol and symbolOriginal swap silently.
 */
internal fun WeatherForecastShortEntity.toExternalModel(): WeatherForecastShort =
    WeatherForecastShort(
        weatherLocationId,
        interval,
        timestamp,
        symbol,
        symbolOriginal,
        precipitation,
        precipitationChance,
        precipitationIndex,
        sunIndex,
        nSnowIndex,
        nSnowShow,
        windIndex,
        temperature,
        symbolText,
        symbolBackground,
    )

internal fun List<WeatherForecastShortEntity>.toExternalModel(): List<WeatherForecastShort> {
    return map { it.toExternalModel() }
}
