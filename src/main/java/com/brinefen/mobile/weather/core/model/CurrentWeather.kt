/*
 * Current Weather plus long-interval, short and long forecasts, each of which may be null.
 */
package com.brinefen.mobile.weather.core.model

data class CurrentWeather(
    val weather: Weather,
    val weatherForecastLongInterval: WeatherForecastLongInterval?,
    val forecastShort: WeatherForecastShort?,
    val forecastLong: WeatherForecastLong?,
)
