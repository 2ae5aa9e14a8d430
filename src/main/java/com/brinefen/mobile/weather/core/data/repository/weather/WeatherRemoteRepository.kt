/*
 * Declares network fetches of setup data, of changes since an instant for several locations, and
 * of the latest data for one location, each returned as ApiResponse<WeatherDataDto>.
 */
package com.brinefen.mobile.weather.core.data.repository.weather

import kotlinx.datetime.Instant
import response.ApiResponse
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDataDto

interface WeatherRemoteRepository {
    suspend fun fetchSetupData(): ApiResponse<WeatherDataDto>
    suspend fun fetchWeatherDeltas(weatherLocationIds: List<String>, lastUpdatedAt: Instant): ApiResponse<WeatherDataDto>
    suspend fun fetchLatestWeather(weatherLocationId: String): ApiResponse<WeatherDataDto>
}
