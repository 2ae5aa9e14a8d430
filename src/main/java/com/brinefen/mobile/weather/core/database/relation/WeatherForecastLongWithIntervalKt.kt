/*
 * Maps long-range forecast relations and their intervals to WeatherForecastLong models, adding
 * weather text and state data.
 */
package com.brinefen.mobile.weather.core.database.relation

import com.brinefen.mobile.weather.core.database.model.toExternalModel
import com.brinefen.mobile.weather.core.model.WeatherForecastLong

fun WeatherForecastLongWithInterval.toExternalModel(weatherTextsWithRegion: List<WeatherTextWithState>): WeatherForecastLong {
    // The text comes from the first entry with the forecast's date, and the state from the first
    // entry of any date; an empty list yields null for both.
    return weatherForecastLongEntity.toExternalModel(
        forecastLongIntervalEntities.toExternalModel(),
        weatherTextsWithRegion.firstOrNull { it.weatherTextEntity.date == weatherForecastLongEntity.forecastLongEntity.date }?.weatherTextEntity,
        weatherTextsWithRegion.firstOrNull()?.stateEntity,
    )
}

fun List<WeatherForecastLongWithInterval>.toExternalModels(weatherTextsWithRegion: List<WeatherTextWithState>): List<WeatherForecastLong> =
    map { it.toExternalModel(weatherTextsWithRegion) }
