/*
 * Turns a loaded location relation into the external Weather model, converting its forecasts and
 * deriving coordinates from stored offset strings.
 */
package com.brinefen.mobile.weather.core.database.relation

import com.brinefen.mobile.weather.core.database.model.toExternalModel
import com.brinefen.mobile.weather.core.database.model.WeatherLocationEntity
import com.brinefen.mobile.weather.core.model.Coordinates
import com.brinefen.mobile.weather.core.model.Weather

import kotlinx.datetime.Instant

fun WeatherLocationEntity.toIncaPositionCoordinates(): Coordinates? {
    val incaOffsetLeft = this.incaOffsetLeft?.toDoubleOrNull()
    val incaOffsetTop = this.incaOffsetTop?.toDoubleOrNull()
    // Both offsets must parse as numbers: "12.5" and "abc" give null, as does a missing value. The
    // left offset fills latitude and the top offset fills longitude.
    return if (incaOffsetLeft != null && incaOffsetTop != null) {
        Coordinates(
            latitude = incaOffsetLeft,
            longitude = incaOffsetTop,
        )
    } else {
        null
    }
}

fun WeatherLocationWithForecasts.toWeather(): Weather? {
    // Without a joined weather row there is no Weather to build, so the function returns null.
    val weatherWithForecasts = weatherWithForecasts ?: return null

    // The arguments are positional, so their order must follow Weather's constructor; updatedAt is
    // read as epoch milliseconds.
    return Weather(
        weatherWithForecasts.weatherEntity.weatherLocationId,
        weatherWithForecasts.weatherEntity.geoSphereId,
        weatherWithForecasts.weatherEntity.elevation,
        weatherLocationEntity.name,
        weatherWithForecasts.weatherEntity.source,
        weatherWithForecasts.weatherEntity.isGeolocationBased,
        weatherWithForecasts.weatherForecastShortEntities.toExternalModel(),
        weatherWithForecasts.weatherForecastLongWithIntervalEntities.toExternalModels(this.weatherTextEntities),
        weatherLocationEntity.toIncaPositionCoordinates(),
        Instant.fromEpochMilliseconds(weatherWithForecasts.weatherEntity.updatedAt),
    )
}
