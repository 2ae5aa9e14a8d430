/*
 * Links a weather location id to a weather station id, with an integer distance between them.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class WeatherLocationWeatherStationEntity(
    val weatherLocationId: String,
    val weatherStationId: Int,
    val distance: Int,
)
