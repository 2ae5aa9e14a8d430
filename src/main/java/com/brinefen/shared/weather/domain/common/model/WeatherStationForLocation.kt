package com.brinefen.shared.weather.domain.common.model

/**
 * Links a [WeatherStation] to a weather location, together with the distance between them.
 */
data class WeatherStationForLocation(
    val weatherLocationId: String,
    val weatherStation: WeatherStation,
    val distance: Int?,
)
