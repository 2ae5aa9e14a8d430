/*
 * Declares local storage for the state forecast mapping, plus reads for the selected region: its
 * weather, either all of it or split into mountain and valley sets, and the matching location ids,
 * each exposed as a Flow.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2 as Result

interface WeatherForecastLocalRepository {
    suspend fun storeStateForecastMapping(stateForecastMappings: List<StateForecastMappingDto>)

    fun getWeatherForSelectedRegion(): Flow<Result<List<Weather>>>
    fun getMountainWeatherForSelectedRegion(): Flow<Result<List<Weather>>>
    fun getValleyWeatherForSelectedRegion(): Flow<Result<List<Weather>>>

    fun getWeatherLocationIdsForSelectedRegion(): Flow<List<String>>
    /**
     * region defaults to null, so callers may omit it; the valley variant below has the same
     * default.
     */
    fun getMountainWeatherLocationIdsForRegion(region: WeatherForecastRegion? = null): Flow<List<String>>
    fun getValleyWeatherLocationIdsForRegion(region: WeatherForecastRegion? = null): Flow<List<String>>
}
