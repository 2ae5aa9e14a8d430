package app.paywall

import app.weather.model.WeatherMap

/**
 * The default radar overlay: the latest map that is no forecast (the radar image of now), else the
 * first map; null for an empty list.
 */
fun List<WeatherMap>.findLastEnabledOrFirst(): WeatherMap? = lastOrNull { !it.isForecast } ?: firstOrNull()
