/*
 * Maps long-interval forecast network records into database entities that are tied to a parent
 * forecast by forecastLongId. Every field is copied unchanged except the timestamp, which becomes
 * an Instant.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongIntervalEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherForecastLongIntervalDto
import kotlin.time.Instant

/**
 * The same forecastLongId is set on every mapped item, so all intervals in the list belong to one
 * parent.
 */
fun List<WeatherForecastLongIntervalDto>.toEntities(forecastLongId: Long) =
    map { it.toEntity(forecastLongId) }

/**
 * A null timestamp stays null; otherwise it is read as epoch seconds, so 60 becomes the Instant
 * one minute after the epoch.
 */
fun WeatherForecastLongIntervalDto.toEntity(forecastLongId: Long) = ForecastLongIntervalEntity(
    timestamp = timestamp?.let { Instant.fromEpochSeconds(it) },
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
