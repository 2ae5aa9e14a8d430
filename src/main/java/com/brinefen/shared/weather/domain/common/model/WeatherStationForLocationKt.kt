/*
 * Wraps a weather station together with a location id and distance in one
 * WeatherStationForLocation record.
 */
@file:JvmName("WeatherStationForLocationKt")

package com.brinefen.shared.weather.domain.common.model

fun WeatherStation.toWeatherStationForLocation(weatherLocationId: String, distance: Int) =
    WeatherStationForLocation(
        weatherLocationId = weatherLocationId,
        weatherStation = this,
        distance = distance,
    )
