/*
 * Declares the local store for region-based forecasts. Selected-region readers emit
 * ResourceState-wrapped Weather lists in all, mountain and valley variants. Id readers emit plain
 * id lists for a given region. storeStateForecastMapping is the only writer.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts

import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.shared.weather.core.network.model.StateForecastMappingDto
import region.Region
import kotlinx.coroutines.flow.Flow
import resource.ResourceState

interface WeatherForecastLocalRepository {
    fun getWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>>

    fun getMountainWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>>

    fun getValleyWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>>

    /**
     * region defaults to null, and the id Flows carry no ResourceState wrapper.
     */
    fun getWeatherLocationIdsForRegion(region: Region? = null): Flow<List<String>>

    fun getMountainWeatherLocationIdsForRegion(region: Region? = null): Flow<List<String>>

    fun getValleyWeatherLocationIdsForRegion(region: Region? = null): Flow<List<String>>
    
    suspend fun storeStateForecastMapping(stateForecastMapping: List<StateForecastMappingDto>)
}
