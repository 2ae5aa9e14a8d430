/*
 * Copies ForecastLongIntervalEntity values into WeatherForecastLongInterval for one row or a whole
 * list. JvmName names the Java-visible class ForecastLongIntervalEntityKt.
 */
@file:JvmName("ForecastLongIntervalEntityKt")

package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherForecastLongInterval

/**
 * Each field is passed through under the same name with no conversion, so nulls and the id carry
 * over unchanged.
 */
fun ForecastLongIntervalEntity.toExternalModel() = WeatherForecastLongInterval(
    id = id,
    timestamp = timestamp,
    forecastLongId = forecastLongId,
    interval = interval,
    windDirection = windDirection,
    windSymbol = windSymbol,
    windText = windText,
    windTextBft = windTextBft,
    windTextMs = windTextMs,
    windTextKn = windTextKn,
    windDirectionText = windDirectionText,
    windIndex = windIndex,
    precipitation = precipitation,
    precipitationProbability = precipitationProbability,
    precipitationIndex = precipitationIndex,
    sunIndex = sunIndex,
    snowIndex = snowIndex,
    showSnow = showSnow,
    symbol = symbol,
    snowLine = snowLine,
    snow = snow,
    sun = sun,
    temperature = temperature,
)

/**
 * Maps each entity in order, and an empty list gives an empty list.
 */
fun List<ForecastLongIntervalEntity>.toExternalModel() = map { it.toExternalModel() }
