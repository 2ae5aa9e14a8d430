/*
 * Maps short-range forecast DTOs to entities, attaching a caller-supplied weather location id to
 * every element of the list.
 */
package com.brinefen.mobile.weather.core.data.model

import Rc.DateTime

import com.brinefen.mobile.shared.weather.core.database.model.WeatherForecastShortEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherForecastShortDto

internal fun List<WeatherForecastShortDto>.toEntities(
    weatherLocationId: String,
) = map { it.toEntity(weatherLocationId = weatherLocationId) }

/**
 * A null timestamp gives a null dateTime instead of failing, so entries without a time are still
 * mapped; the location id is copied as given, without trimming.
 */
internal fun WeatherForecastShortDto.toEntity(
    weatherLocationId: String,
) = WeatherForecastShortEntity(
    weatherLocationId = weatherLocationId,
    interval = interval,
    dateTime = timestamp?.let { DateTime.fromTimestamp(it) },
    symbol = symbol,
    symbolOriginal = symbolOriginal,
    precipitation = precipitation,
    niederschlagWahrscheinlichkeit = niederschlagWahrscheinlichkeit,
    niederschlagIndex = niederschlagIndex,
    sonneIndex = sonneIndex,
    nSchneeIndex = nSchneeIndex,
    nSchneeAnzeigen = nSchneeAnzeigen,
    windIndex = windIndex,
    temperature = temperature,
    symbolText = symbolText,
    symbolBackground = symbolBackground,
)
