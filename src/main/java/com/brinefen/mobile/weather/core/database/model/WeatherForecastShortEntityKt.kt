/*
 * Maps stored short-forecast rows to the core WeatherForecastShort model, singly or per list,
 * copying each field unchanged.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherForecastShort

/**
 * Copies field for field; nothing is recomputed, defaulted or checked.
 */
fun WeatherForecastShortEntity.toExternalModel() = WeatherForecastShort(
    weatherLocationId = weatherLocationId,
    interval = interval,
    timestamp = timestamp,
    symbol = symbol,
    symbolOriginal = symbolOriginal,
    precipitation = precipitation,
    precipitationChance = precipitationChance,
    precipitationIndex = precipitationIndex,
    sunIndex = sunIndex,
    nSnowIndex = nSnowIndex,
    nSnowShow = nSnowShow,
    windIndex = windIndex,
    temperature = temperature,
    symbolText = symbolText,
    symbolBackground = symbolBackground
)

/**
 * Keeps order and size; empty input gives an empty list.
 */
fun List<WeatherForecastShortEntity>.toExternalModel() = map(WeatherForecastShortEntity::toExternalModel)
