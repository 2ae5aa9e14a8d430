/*
 * Lists detail sections; declaration order gives WeatherDefaults' default sort order.
 */
package com.brinefen.shared.weather.domain.common.datastore

enum class WeatherDetailSection {
    FORECAST,
    WEATHER_RADAR,
    WEBCAMS,
    SUN_AND_MOON,
    WEATHER_STATIONS
}
