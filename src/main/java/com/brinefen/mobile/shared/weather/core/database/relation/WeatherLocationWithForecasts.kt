/*
 * Groups a location row with its optional weather-and-forecasts bundle and the list of weather
 * texts with their state.
 */
package com.brinefen.mobile.shared.weather.core.database.relation

import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationEntity

data class WeatherLocationWithForecasts(
    val weatherLocationEntity: WeatherLocationEntity,
    val weatherWithForecasts: WeatherWithForecasts?,
    val weatherTextEntities: List<WeatherTextWithState>,
)
