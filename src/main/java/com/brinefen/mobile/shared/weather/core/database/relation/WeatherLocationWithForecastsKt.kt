/*
 * Builds a domain Weather from a WeatherLocationWithForecasts. The weather entity supplies the
 * ids, elevation, source and update time. The location supplies the name and, through
 * toIncaPositionCoordinates, inca offsets that are stored as strings and parsed into Coordinates.
 */
package com.brinefen.mobile.shared.weather.core.database.relation

import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationEntity
import com.brinefen.mobile.shared.weather.core.model.Coordinates
import com.brinefen.mobile.shared.weather.core.model.Weather

import kotlinx.datetime.Instant

/**
 * Both offsets must parse as doubles. If either one is null or unparseable, for example "12.5" and
 * "abc", the result is null rather than a partial Coordinates.
 */
fun WeatherLocationEntity.toIncaPositionCoordinates(): Coordinates? {
    val incaOffsetLeftDouble = incaOffsetLeft?.toDoubleOrNull()
    val incaOffsetTopDouble = incaOffsetTop?.toDoubleOrNull()

    return if (incaOffsetLeftDouble != null && incaOffsetTopDouble != null) {
        Coordinates(incaOffsetLeftDouble, incaOffsetTopDouble)
    } else {
        null
    }
}

/**
 * Returns null when weatherWithForecasts is absent. The text entities are handed to the
 * long-forecast mapping, and updatedAt is read as epoch milliseconds.
 */
fun WeatherLocationWithForecasts.toWeather(): Weather? {
    val singleWeatherWithForecasts = this.weatherWithForecasts ?: return null

    return Weather(
        weatherLocationId = singleWeatherWithForecasts.weatherEntity.weatherLocationId,
        geoSphereId = singleWeatherWithForecasts.weatherEntity.geoSphereId,
        elevation = singleWeatherWithForecasts.weatherEntity.elevation,
        name = weatherLocationEntity.name,
        source = singleWeatherWithForecasts.weatherEntity.source,
        isGeolocationBased = singleWeatherWithForecasts.weatherEntity.isGeolocationBased,
        forecastShorts = singleWeatherWithForecasts.weatherForecastShortEntities.toExternalModel(),
        forecastLongs = singleWeatherWithForecasts.weatherForecastLongWithIntervalEntities.toExternalModels(
            weatherTextEntities = this.weatherTextEntities,
        ),
        incaPositionCoordinates = weatherLocationEntity.toIncaPositionCoordinates(),
        updatedAt = Instant.fromEpochMilliseconds(singleWeatherWithForecasts.weatherEntity.updatedAt),
    )
}
