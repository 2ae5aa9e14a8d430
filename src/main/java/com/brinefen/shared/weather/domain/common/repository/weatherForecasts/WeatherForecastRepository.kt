/*
 * Declares region-scoped weather reads. A suspending call updates a state-to-forecast mapping, and
 * flows give location ids and all, valley and mountain weather.
 */
package com.brinefen.shared.weather.domain.common.repository.weatherForecasts

import com.brinefen.shared.weather.domain.common.model.Weather
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

interface WeatherForecastRepository {
    suspend fun updateStateForecastMapping()

    fun getWeatherLocationIdsForSelectedRegion(): Flow<List<String>>
    fun getWeatherForSelectedRegion(): Flow<Result2<List<Weather>>>
    fun getValleyWeatherForSelectedRegion(): Flow<Result2<List<Weather>>>
    fun getMountainWeatherForSelectedRegion(): Flow<Result2<List<Weather>>>
}
