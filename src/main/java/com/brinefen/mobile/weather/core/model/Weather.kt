/*
 * Immutable snapshot of one location's forecast: identifiers, optional metadata, short and long
 * forecast lists, and an updatedAt i_2 that is never null.
 */
package com.brinefen.mobile.weather.core.model

import go.i_2

data class Weather(
    val weatherLocationId: String,
    val geoSphereId: Int,
    val elevation: Int?,
    val location: String?,
    val source: String?,
    val isGeolocationBased: Boolean?,
    val forecastsShort: List<WeatherForecastShort>,
    val forecastsLong: List<WeatherForecastLong>,
    val incaPositionCoordinates: Coordinates?,
    val updatedAt: i_2,
)
