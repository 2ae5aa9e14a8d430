/*
 * Pairs a weather value with the location it relates to.
 */
package com.brinefen.mobile.weather.core.model

data class LocationAwareWeather(
    val weather: Weather,
    val location: Location,
)
