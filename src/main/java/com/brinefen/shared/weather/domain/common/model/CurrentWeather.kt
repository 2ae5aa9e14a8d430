/*
 * Bundles a Weather with a long-interval forecast and a long forecast, both nullable.
 */
package com.brinefen.shared.weather.domain.common.model

data class CurrentWeather(
    val weather: Weather,
    val weatherForecastLongInterval: WeatherForecastLongInterval?,
    val forecastLong: WeatherForecastLong?,
)
