/*
 * Lists the two forecast kinds: a general forecast or a mountain forecast.
 */
package com.brinefen.mobile.weather.core.model

enum class WeatherForecastType { GENERAL, MOUNTAIN }
