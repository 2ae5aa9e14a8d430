/*
 * Maps WeatherTextForecastWithForecastsLong to WeatherTextForecast by copying the parent entity's
 * fields and converting each long-forecast row.
 */
package com.brinefen.mobile.shared.weather.core.database.relation

import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.model.WeatherTextForecast

/**
 * Intervals, text and state are all passed as null here, so each long forecast is built without
 * them.
 */
fun WeatherTextForecastWithForecastsLong.toExternalModel(): WeatherTextForecast = WeatherTextForecast(
    id = weatherTextForecast.id,
    geoSphereWeatherForecastId = weatherTextForecast.geoSphereWeatherForecastId,
    reference = weatherTextForecast.reference,
    referenceId = weatherTextForecast.referenceId,
    weatherForecastTextTypeId = weatherTextForecast.weatherForecastTextTypeId,
    elevation = weatherTextForecast.elevation,
    name = weatherTextForecast.name,
    forecastsLong = weatherTextForecastLongEntities.toExternalModel(null, null, null),
)

/**
 * Maps each element in order; an empty list gives an empty list.
 */
fun List<WeatherTextForecastWithForecastsLong>.toExternalModels(): List<WeatherTextForecast> =
    this.map { it.toExternalModel() }
