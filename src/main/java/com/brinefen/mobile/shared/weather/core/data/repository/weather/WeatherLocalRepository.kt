/*
 * Declares the local store contract for weather. Readers return Flows of ResourceState wrapping
 * either a Weather list or a single nullable Weather. Suspend writers persist network DTOs or
 * legacy-format data, or remove one entry by location id.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather

import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WeatherDataDto
import kotlinx.coroutines.flow.Flow
import resource.ResourceState

interface WeatherLocalRepository {
    fun getWeather(weatherLocationIds: List<String>): Flow<ResourceState<List<Weather>>>

    fun getWeatherByLocationId(weatherLocationId: String): Flow<ResourceState<Weather?>>

    fun getCurrentLocationWeather(): Flow<ResourceState<Weather?>>

    fun getFavoritesWeather(): Flow<ResourceState<List<Weather>>>

    /**
     * Receives the requested ids alongside the returned DTOs. Legacy location migration defaults
     * to true, so a caller must pass false to skip it.
     */
    suspend fun storeWeather(
        requestedWeatherLocationIds: List<String>,
        resultWeatherDtos: List<WeatherDto>,
        migrateLegacyWeatherLocations: Boolean = true,
    )

    suspend fun storeLegacyWeather(legacyWeatherData: WeatherDataDto)

    suspend fun deleteWeather(weatherLocationId: String)
}
