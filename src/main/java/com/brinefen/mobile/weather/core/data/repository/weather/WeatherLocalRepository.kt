/*
 * Declares local weather storage. The Flow getters expose stored weather, favourites,
 * current-location weather and sun/moon data wrapped in Resource. The suspend methods delete by
 * location id, list favourite ids and write network DTOs.
 */
package com.brinefen.mobile.weather.core.data.repository.weather

import kotlinx.coroutines.flow.Flow
import resource.Resource
import com.brinefen.mobile.shared.weather.core.model.SunMoon
import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDataDto

interface WeatherLocalRepository {
    fun getWeatherByLocationId(weatherLocationId: String): Flow<Resource<Weather?>>
    fun getFavoritesWeather(): Flow<Resource<List<Weather>>>
    fun getCurrentLocationWeather(): Flow<Resource<Weather?>>
    fun getSunMoonByLocationId(weatherLocationId: String): Flow<Resource<SunMoon?>>
    suspend fun deleteWeather(weatherLocationId: String)

    suspend fun getUserFavoriteIds(): List<String>
    /**
     * Accepts the raw network DTO, so fetched data can be handed over as received.
     */
    suspend fun storeWeather(weatherDataDto: WeatherDataDto)
}
