/*
 * Turns Room relation results into domain WeatherTextForecast objects by copying the embedded
 * row's columns in constructor order and converting the joined long-forecast rows.
 */
package com.brinefen.mobile.weather.core.database.relation

import com.brinefen.mobile.weather.core.database.model.toExternalModel
import com.brinefen.mobile.weather.core.model.WeatherTextForecast

/**
 * Keeps the input's order and size, so an empty input gives an empty list.
 */
fun List<WeatherTextForecastWithForecastsLong>.toExternalModels(): List<WeatherTextForecast> =
  map(WeatherTextForecastWithForecastsLong::toExternalModel)

fun WeatherTextForecastWithForecastsLong.toExternalModel() = WeatherTextForecast(
  weatherTextForecast.id,
  weatherTextForecast.geoSphereWeatherForecastId,
  weatherTextForecast.reference,
  weatherTextForecast.referenceId,
  weatherTextForecast.weatherForecastTextTypeId,
  weatherTextForecast.elevation,
  weatherTextForecast.name,
  weatherTextForecastLongEntities.toExternalModel(null, null, null),
)
