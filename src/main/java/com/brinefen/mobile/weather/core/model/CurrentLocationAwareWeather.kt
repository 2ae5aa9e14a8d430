/*
 * Pairs current weather data with a Location in one value.
 */
package com.brinefen.mobile.weather.core.model

data class CurrentLocationAwareWeather(
    val currentWeather: CurrentWeather,
    val location: Location,
)
