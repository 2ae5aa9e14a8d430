/*
 * Groups a text forecast's id, optional reference, type, elevation and name with its long forecast
 * entries.
 */
package com.brinefen.mobile.shared.weather.core.model

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong

/**
 * Only id and forecastsLong are non-null; the list may be empty.
 */
data class WeatherTextForecast(
    val id: Long,
    val geoSphereWeatherForecastId: Long?,
    val reference: String?,
    val referenceId: Long?,
    val weatherForecastTextTypeId: Long?,
    val elevation: Int?,
    val name: String?,
    val forecastsLong: List<WeatherForecastLong>,
)
