/*
 * Turns stored text-linked long-range forecasts into the external WeatherForecastLong model by
 * handing each wrapped forecast entity to its own conversion.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherForecastLong
import com.brinefen.mobile.weather.core.model.WeatherForecastLongInterval

/**
 * The wrapper's id and weatherTextForecastId do not reach the result; only forecastLongEntity and
 * the passed-in intervals, text and state are used.
 */
fun WeatherTextForecastLongEntity.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherText: WeatherTextEntity?,
    stateEntity: StateEntity?,
): WeatherForecastLong = forecastLongEntity.toExternalModel(
    weatherForecastLongIntervals,
    weatherText,
    stateEntity,
)

/**
 * Every element gets the same intervals, text and state arguments, and an empty list maps to an
 * empty list.
 */
fun List<WeatherTextForecastLongEntity>.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherTextEntity: WeatherTextEntity?,
    stateEntity: StateEntity?,
): List<WeatherForecastLong> = map {
    it.toExternalModel(
        weatherForecastLongIntervals = weatherForecastLongIntervals,
        weatherText = weatherTextEntity,
        stateEntity = stateEntity,
    )
}
