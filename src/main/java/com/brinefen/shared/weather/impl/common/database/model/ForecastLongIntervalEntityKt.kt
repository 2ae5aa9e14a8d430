/*
 * Converts long-interval forecast database entities into the domain WeatherForecastLongInterval
 * model, one at a time or as a whole list, with the list version built on the single mapper.
 */
@file:JvmName("ForecastLongIntervalEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval

/**
 * Runs each element, in order, through the single-entity converter below; an empty list gives an
 * empty list.
 */
fun List<ForecastLongIntervalEntity>.toExternalModel() = map(ForecastLongIntervalEntity::toExternalModel)

/**
 * Passes each listed value across unchanged under the same name, so adding a property to the
 * domain model needs a matching argument here.
 */
fun ForecastLongIntervalEntity.toExternalModel(): WeatherForecastLongInterval =
    WeatherForecastLongInterval(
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
