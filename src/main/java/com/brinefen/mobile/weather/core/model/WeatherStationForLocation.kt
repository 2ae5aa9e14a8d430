package com.brinefen.mobile.weather.core.model

/**
 *
 * @param weatherStation WeatherStation
 * @param weatherLocationId associated weather location id
 * @param distanceKm Distance in kilometers
 */
data class WeatherStationForLocation(
    val weatherLocationId: String,
    val weatherStation: WeatherStation,
    val distanceKm: Int?
)

/**
 * Takes a non-null distance, although the target field accepts null; the station object is shared,
 * not copied.
 */
fun WeatherStation.toWeatherStationForLocation(weatherLocationId: String, distanceKm: Int): WeatherStationForLocation {
    /**
     * Keeps the location id beside the station so one station can be linked to several locations.
     */
    return WeatherStationForLocation(
        weatherLocationId = weatherLocationId,
        weatherStation = this,
        distanceKm = distanceKm
    )
}
