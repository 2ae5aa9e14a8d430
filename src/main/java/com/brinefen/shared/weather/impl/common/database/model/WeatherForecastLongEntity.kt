/*
 * Links one long-range forecast record to an optional weather location id.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class WeatherForecastLongEntity(
    val id: Long = 0,
    val weatherLocationId: String?,
    val forecastLongEntity: ForecastLongEntity,
)
