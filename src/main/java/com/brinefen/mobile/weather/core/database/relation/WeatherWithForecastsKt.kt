/*
 * Maps Room WeatherWithForecasts results to domain Weather objects and passes the shared list of
 * weather texts with states down to the long-forecast conversion.
 */
package com.brinefen.mobile.weather.core.database.relation

import com.brinefen.mobile.weather.core.database.model.toExternalModel
import com.brinefen.mobile.weather.core.model.Weather

import go.i_2

/**
 * Each weather receives the same whole text list, and the input's order and count are kept.
 */
fun List<WeatherWithForecasts>.toExternalModels(
  weatherTextsWithRegion: List<WeatherTextWithState>,
): List<Weather> = map {
  it.toExternalModel(weatherTextsWithRegion = weatherTextsWithRegion)
}

/**
 * With the default empty list, long forecasts are converted without any weather texts.
 */
fun WeatherWithForecasts.toExternalModel(
  weatherTextsWithRegion: List<WeatherTextWithState> = emptyList(),
): Weather = Weather(
  weatherEntity.weatherLocationId,
  weatherEntity.geoSphereId,
  weatherEntity.elevation,
  weatherLocationEntity?.name,
  weatherEntity.source,
  weatherEntity.isGeolocationBased,
  weatherForecastShortEntities.toExternalModel(),
  weatherForecastLongWithIntervalEntities.toExternalModels(weatherTextsWithRegion),
  null,
  // timestamp from epoch milliseconds
  i_2.a(weatherEntity.updatedAt),
)
