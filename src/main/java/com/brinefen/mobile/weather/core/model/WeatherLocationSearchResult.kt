/*
 * Pairs a search query with the weather locations found for it.
 */
package com.brinefen.mobile.weather.core.model

data class WeatherLocationSearchResult(
    val query: String,
    val weatherLocations: List<WeatherLocation>
)
