/*
 * Declares the app-facing weather repository, split into collectors that expose Flows of
 * ResourceState and suspend remote updaters that refresh data. updateWeatherForLocation is the
 * only updater that returns something, an UploadResult carrying a nullable String. The other
 * updaters return Unit, so their outcome is not handed back to the caller.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather

import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.shared.weather.core.model.WeatherLocation
import kotlinx.coroutines.flow.Flow
import resource.ResourceState
import result.UploadResult
import time.Timestamp

interface WeatherRepository {
    /*
        Collector
     */
    fun getWeather(weatherLocationIds: List<String>): Flow<ResourceState<List<Weather>>>

    fun get(weatherLocationId: String): Flow<ResourceState<Weather?>>

    fun getCurrentLocationWeather(): Flow<ResourceState<Weather?>>

    fun getFavoritesWeather(): Flow<ResourceState<List<Weather>>>

    /*
        Remote
     */

    suspend fun updateWeatherForLocation(lat: Double, lng: Double, alt: Int?): UploadResult<String?>

    /**
     * Legacy location migration runs by default; pass false to skip it.
     */
    suspend fun updateWeather(weatherLocationIds: List<String>, migrateLegacyWeatherLocations: Boolean = true)

    suspend fun updateWeatherForeSelectedRegion()

    suspend fun updateLegacyWeather(lastUpdatedAt: Timestamp? = null)

    suspend fun updateSetupData()

    /**
     * Unlike the other remote methods, search returns a Flow rather than a single result.
     */
    suspend fun searchWeatherLocations(query: String?, lat: Double?, lng: Double?): Flow<ResourceState<out List<WeatherLocation>?>>
}
