/*
 * Pairs a stored long-range forecast entity with the nullable id of its weather text forecast.
 */
package com.brinefen.mobile.weather.core.database.model

data class WeatherTextForecastLongEntity(
    val id: Long = 0,

    val weatherTextForecastId: Long?,

    val forecastLongEntity: ForecastLongEntity,
)
