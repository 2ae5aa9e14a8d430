/*
 * Converts long-range forecast DTOs into database entities. A private toEntity builds the shared
 * ForecastLongEntity payload, and two wrappers attach it to an owner: either a weather location id
 * (String) or a text forecast id (Long). The list variants pass the same owner key to every
 * element, so one call maps all entries for one owner, and an empty list maps to an empty list.
 */
package com.brinefen.mobile.weather.core.data.model

import Rc.Date

import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongEntity
import com.brinefen.mobile.shared.weather.core.database.model.WeatherForecastLongEntity
import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastLongEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherForecastLongDto

/**
 * Kept private so callers must go through an owner wrapper. A null dateString gives a null date
 * without calling Date.parse, and a null sunInfo stays null; all other fields are copied
 * unchanged.
 */
private fun WeatherForecastLongDto.toEntity() = ForecastLongEntity(
    date = dateString?.let { Date.parse(it) },
    tmin = tmin,
    tmax = tmax,

    symbol = symbol,
    symbolBackground = symbolBackground,
    symbolOriginal = symbolOriginal,
    symbolText = symbolText,
    sGrenze = sGrenze,

    windTextKmh = windTextKmh,
    windTextBft = windTextBft,
    windTextMs = windTextMs,
    windTextKn = windTextKn,

    windIndex = windIndex,
    symbolWind = symbolWind,

    windDirection = windDirection,
    windDirectionText = windDirectionText,

    precipitation = precipitation,
    niederschlagIndex = niederschlagIndex,
    niederschlagWahrscheinlichkeit = niederschlagWahrscheinlichkeit,

    sonne = sonne,
    sonneIndex = sonneIndex,

    nSchnee = nSchnee,
    nSchneeIndex = nSchneeIndex,
    nSchneeAnzeigen = nSchneeAnzeigen,

    sunInfo = sunInfo?.toEntity(),
)

/**
 * The weatherLocationId is stored exactly as given, with no trimming.
 */
internal fun WeatherForecastLongDto.toForecastLongForWeatherEntity(
    weatherLocationId: String,
) = WeatherForecastLongEntity(
    weatherLocationId = weatherLocationId,
    forecast = toEntity(),
)

/**
 * Each call builds its own ForecastLongEntity through toEntity, so the text-owned and
 * location-owned wrappers never share a payload object.
 */
internal fun WeatherForecastLongDto.toForecastLongForTextEntity(
    weatherTextForecastId: Long,
) = WeatherTextForecastLongEntity(
    weatherTextForecastId = weatherTextForecastId,
    forecast = toEntity(),
)

internal fun List<WeatherForecastLongDto>.toForecastLongForWeatherEntities(
    weatherLocationId: String,
) = map { it.toForecastLongForWeatherEntity(weatherLocationId = weatherLocationId) }

internal fun List<WeatherForecastLongDto>.toForecastLongForTextEntities(
    weatherTextForecastId: Long,
) = map { it.toForecastLongForTextEntity(weatherTextForecastId = weatherTextForecastId) }
