/*
 * Wraps a ForecastLongEntity together with a nullable weatherTextForecastId and an id that
 * defaults to 0L.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity

data class WeatherTextForecastLongEntity(
    val id: Long = 0L,
    val weatherTextForecastId: Long?,
    val forecastLongEntity: ForecastLongEntity,
)
