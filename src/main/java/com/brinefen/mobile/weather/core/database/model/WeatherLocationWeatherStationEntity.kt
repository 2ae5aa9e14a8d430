/*
 * Links a weather location to a station, with distance in whole kilometres.
 */
package com.brinefen.mobile.weather.core.database.model

data class WeatherLocationWeatherStationEntity(
    val weatherLocationId: String,
    val weatherStationId: Int,
    val distanceKm: Int
)
