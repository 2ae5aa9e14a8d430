/*
 * Extension functions that turn stored long-forecast rows into WeatherForecastLong by delegating
 * to the wrapped ForecastLongEntity's own conversion, passing intervals, text and state through
 * unchanged.
 */
@file:JvmName("WeatherForecastLongEntityKt")

package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherForecastLong
import com.brinefen.mobile.weather.core.model.WeatherForecastLongInterval

/**
 * The row's id and weatherLocationId are ignored; only forecastLongEntity decides the result.
 */
@Suppress("unused")
fun WeatherForecastLongEntity.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherText: WeatherTextEntity?,
    stateEntity: StateEntity?,
): WeatherForecastLong = forecastLongEntity.toExternalModel(
    weatherForecastLongIntervals,
    weatherText,
    stateEntity,
)

@Suppress("unused")
fun List<WeatherForecastLongEntity>.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherTextEntity: WeatherTextEntity,
    stateEntity: StateEntity?,
): List<WeatherForecastLong> = this.map {
    // Every row gets the same intervals, text and state, and an empty list yields an empty result.
    it.toExternalModel(
        weatherForecastLongIntervals = weatherForecastLongIntervals,
        weatherText = weatherTextEntity,
        stateEntity = stateEntity,
    )
}
