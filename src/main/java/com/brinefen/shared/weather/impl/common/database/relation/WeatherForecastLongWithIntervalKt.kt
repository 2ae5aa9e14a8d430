/*
 * Builds domain long-range forecasts from the stored rows and their intervals, plus one shared
 * list of weather texts with states.
 */
@file:JvmName("WeatherForecastLongWithIntervalKt")

package com.brinefen.shared.weather.impl.common.database.relation

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import com.brinefen.shared.weather.impl.common.database.model.toExternalModel

/**
 * The texts come from the first entry whose date equals the forecast's date, else null.
 * defaultElevation takes the first entry's stateEntity whatever its date. An empty list gives null
 * for both.
 */
internal fun WeatherForecastLongWithInterval.toExternalModel(
    weatherTextsWithRegion: List<WeatherTextWithState>,
): WeatherForecastLong = weatherForecastLongEntity.toExternalModel(
    weatherForecastLongIntervalEntities = forecastLongIntervalEntities.toExternalModel(),
    texts = weatherTextsWithRegion
        .find { it.weatherTextEntity.date == weatherForecastLongEntity.forecastLongEntity.date }
        ?.weatherTextEntity,
    defaultElevation = weatherTextsWithRegion
        .firstOrNull()
        ?.stateEntity,
)

/**
 * Every forecast searches the same text list.
 */
internal fun List<WeatherForecastLongWithInterval>.toExternalModels(
    weatherTextsWithRegion: List<WeatherTextWithState>,
): List<WeatherForecastLong> = map { it.toExternalModel(weatherTextsWithRegion) }
