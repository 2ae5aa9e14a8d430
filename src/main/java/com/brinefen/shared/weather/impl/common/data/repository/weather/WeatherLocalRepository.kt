/*
 * Declares the local weather store: legacy and current API DTOs go in through the two store calls,
 * and readers get domain Weather values back as Flows wrapped in Result, looked up by one id, a
 * list of ids, favorites or the current location.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather

import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2 as Result

interface WeatherLocalRepository {
    suspend fun storeLegacyWeather(weatherData: WeatherDataDto)
    suspend fun storeWeather(locationIds: List<String>, weatherDtos: List<WeatherDto>, replaceExisting: Boolean = true)

    fun getWeatherByLocationId(locationId: String): Flow<Result<Weather?>>
    fun getWeather(locationIds: List<String>): Flow<Result<List<Weather>>>

    fun getFavoritesWeather(): Flow<Result<List<Weather>>>
    fun getCurrentLocationWeather(): Flow<Result<Weather?>>

    suspend fun deleteWeather(id: String)
}
