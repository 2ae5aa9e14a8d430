/*
 * Converts stored long-range forecast records into domain WeatherForecastLong models by delegating
 * to the wrapped ForecastLongEntity conversion.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval

/**
 * Maps each record in order, passing the same intervals, texts and default elevation to all; an
 * empty list yields an empty list.
 */
fun List<WeatherForecastLongEntity>.toExternalModel(
    weatherForecastLongIntervalEntities: List<WeatherForecastLongInterval>?,
    weatherTextEntity: WeatherTextEntity,
    defaultElevation: StateEntity?,
): List<WeatherForecastLong> = this.map {
    it.toExternalModel(
        weatherForecastLongIntervalEntities = weatherForecastLongIntervalEntities,
        texts = weatherTextEntity,
        defaultElevation = defaultElevation,
    )
}

/**
 * Uses only forecastLongEntity, so id and weatherLocationId are not passed on.
 */
fun WeatherForecastLongEntity.toExternalModel(
    weatherForecastLongIntervalEntities: List<WeatherForecastLongInterval>?,
    texts: WeatherTextEntity?,
    defaultElevation: StateEntity?,
): WeatherForecastLong = forecastLongEntity.toExternalModel(
    weatherForecastLongIntervalEntities,
    texts,
    defaultElevation,
)
