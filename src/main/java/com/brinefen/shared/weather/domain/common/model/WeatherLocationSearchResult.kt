/*
 * Pairs a query string with a list of weather locations.
 */
package com.brinefen.shared.weather.domain.common.model

data class WeatherLocationSearchResult(
    val query: String,
    val weatherLocations: List<WeatherLocation>,
)
