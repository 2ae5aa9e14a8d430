/*
 * Data record pairing an optional location id with one ForecastLongEntity; id defaults to 0.
 */
package com.brinefen.mobile.weather.core.database.model

data class WeatherForecastLongEntity(
    val id: Long = 0,
    val weatherLocationId: String?,
    val forecastLongEntity: ForecastLongEntity,
)
