/*
 * Declares the app-facing forecast repository: three selected-region collectors and a region id
 * lookup exposed as Flows, plus one suspend updater for the state forecast mapping.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts

import com.brinefen.mobile.shared.weather.core.model.Weather
import region.Region
import kotlinx.coroutines.flow.Flow
import resource.ResourceState

interface WeatherForecastRepository {
    /*
        Collector
     */
    fun getWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>>

    fun getMountainWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>>

    fun getValleyWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>>

    /**
     * Calling without a region uses the null default.
     */
    fun getWeatherLocationIdsForRegion(region: Region? = null): Flow<List<String>>

    /*
        Remote
     */

    suspend fun updateStateForecastMapping()
}
