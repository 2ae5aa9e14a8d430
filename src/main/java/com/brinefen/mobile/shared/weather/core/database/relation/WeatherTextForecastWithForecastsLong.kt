/*
 * Pairs a WeatherTextForecastEntity with its list of WeatherTextForecastLongEntity rows, which
 * toExternalModel turns into one WeatherTextForecast.
 */
package com.brinefen.mobile.shared.weather.core.database.relation

import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastEntity
import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastLongEntity

data class WeatherTextForecastWithForecastsLong(
    val weatherTextForecast: WeatherTextForecastEntity,
    val weatherTextForecastLongEntities: List<WeatherTextForecastLongEntity>,
)
