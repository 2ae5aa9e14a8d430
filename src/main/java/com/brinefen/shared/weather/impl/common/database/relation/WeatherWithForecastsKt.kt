/*
 * Maps the loaded relation into the domain Weather model; the list overload applies the
 * single-item mapping to each element in order.
 */
@file:JvmName("WeatherWithForecastsKt")

package com.brinefen.shared.weather.impl.common.database.relation

import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.impl.common.database.model.toExternalModel
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.toExternalModel
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * location falls back to the location row's name only when the weather row has none. lat and lng
 * come solely from the location row, so both are null without it. The text rows go to the
 * long-forecast mapping together with the forecasts, and updatedAt is read as epoch milliseconds,
 * so 1000 maps to one second after the epoch.
 */
@OptIn(ExperimentalTime::class)
fun WeatherWithForecasts.toWeather(): Weather = Weather(
    weatherLocationId = weatherEntity.weatherLocationId,
    elevation = weatherEntity.elevation,
    location = weatherEntity.location ?: weatherLocationEntity?.name,
    source = weatherEntity.source,
    isGeolocationBased = weatherEntity.isGeolocationBased,
    forecastCurrent = forecastCurrentEntity?.toExternalModel(),
    forecastsShort = weatherForecastShortEntities.toExternalModel(),
    forecastsLong = weatherForecastLongWithIntervalEntities.toExternalModels(weatherTextEntities),
    incaOffset = weatherEntity.incaOffset?.toExternalModel(),
    updatedAt = Instant.fromEpochMilliseconds(weatherEntity.updatedAt),
    timezone = weatherEntity.timezone?.toExternalModel(),
    lat = weatherLocationEntity?.lat,
    lng = weatherLocationEntity?.long,
)

fun List<WeatherWithForecasts>.toWeather(): List<Weather> = map { it.toWeather() }
