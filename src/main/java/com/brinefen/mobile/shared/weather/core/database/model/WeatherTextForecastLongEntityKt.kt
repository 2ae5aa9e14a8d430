/*
 * Maps WeatherTextForecastLongEntity rows to WeatherForecastLong models by delegating to the
 * wrapped ForecastLongEntity's own toExternalModel, passing along the intervals, text and state
 * that the caller supplies.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import com.brinefen.shared.weather.impl.common.database.model.toExternalModel

/**
 * Ignores id and weatherTextForecastId; only forecastLongEntity and the three arguments shape the
 * result.
 */
fun WeatherTextForecastLongEntity.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherText: WeatherTextEntity?,
    stateEntity: StateEntity?,
): WeatherForecastLong = this.forecastLongEntity.toExternalModel(weatherForecastLongIntervals, weatherText, stateEntity)

/**
 * Passes the same three arguments to every element, so the output keeps the list's order and size;
 * an empty list yields an empty list.
 */
fun List<WeatherTextForecastLongEntity>.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherTextEntity: WeatherTextEntity?,
    stateEntity: StateEntity?,
): List<WeatherForecastLong> = this.map { it.toExternalModel(weatherForecastLongIntervals, weatherTextEntity, stateEntity) }
