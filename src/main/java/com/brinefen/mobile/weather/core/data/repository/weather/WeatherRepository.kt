/*
 * Declares the app-facing weather repository. Its suspend methods pull remote data into local
 * storage, and its Flow getters expose stored weather and sun/moon data wrapped in Resource.
 */
package com.brinefen.mobile.weather.core.data.repository.weather

import kotlinx.coroutines.flow.Flow
import resource.Resource
import com.brinefen.mobile.shared.weather.core.model.SunMoon
import com.brinefen.mobile.shared.weather.core.model.Weather

interface WeatherRepository {
    suspend fun updateSetupData()

    // WeatherDataSync
    suspend fun updateWeatherDelta(weatherLocations: List<Weather>)
    /**
     * Refreshes one location in full, unlike the list-based delta update.
     */
    suspend fun updateWeatherFull(weatherLocationId: String)

    // WeatherData
    fun get(weatherLocationId: String): Flow<Resource<Weather?>>
    fun getFavoritesWeather(): Flow<Resource<List<Weather>>>
    fun getCurrentLocationWeather(): Flow<Resource<Weather?>>
    fun getSunMoonByWeatherLocationId(weatherLocationId: String): Flow<Resource<SunMoon?>>
}
