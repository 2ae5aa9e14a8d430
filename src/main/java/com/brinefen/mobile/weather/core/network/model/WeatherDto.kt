/*
 * Holds a weather payload decoded with kotlinx.serialization, mapping capitalized JSON keys to
 * properties and nesting short and long forecast lists.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ID and ID_WeatherLocations have no default, so decoding fails when either key is missing; other
 * absent keys become null.
 */
@Serializable
data class WeatherDto(
    @SerialName("ID")
    val geoSphereId: Int,
    @SerialName("Elevation")
    val elevation: Int? = null,
    @SerialName("Location")
    val location: String? = null,
    @SerialName("Source")
    val source: String? = null,
    @SerialName("IsGeolocationBased")
    val isGeolocationBased: Boolean? = null,
    @SerialName("ForecastShort")
    val forecastsShort: List<WeatherForecastShortDto>? = null,
    @SerialName("ForecastLong")
    val forecastsLong: List<WeatherForecastLongDto>? = null,
    @SerialName("ID_WeatherLocations")
    val weatherLocationId: String,
)
