/*
 * Public contract for observing text forecasts by reference string and id; callers get a stream of
 * Resource-wrapped lists.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts

import kotlinx.coroutines.flow.Flow
import app.geo2.Result2 as Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherTextForecast

interface WeatherTextForecastRepository {
    fun getWeatherTextForecasts(reference: String, idReference: Long): Flow<Resource<List<WeatherTextForecast>>>
}
