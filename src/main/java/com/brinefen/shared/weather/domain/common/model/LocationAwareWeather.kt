/*
 * Pairs a Weather with its Location relative to the current location.
 */
package com.brinefen.shared.weather.domain.common.model

data class LocationAwareWeather(
    val weather: Weather,
    val location: Location,
)
