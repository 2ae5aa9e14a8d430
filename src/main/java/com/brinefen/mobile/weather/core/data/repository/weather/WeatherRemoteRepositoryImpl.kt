/*
 * Passes each remote weather request straight to WeatherNetworkDataSource after writing a debug
 * log line. It adds no mapping, retry or error handling, so the ApiResponse from the data source
 * reaches the caller unchanged.
 */
package com.brinefen.mobile.weather.core.data.repository.weather

import kotlinx.datetime.Instant
import response.ApiResponse
import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDataDto
import timber.log.Timber

class WeatherRemoteRepositoryImpl(
    private val networkDataSource: WeatherNetworkDataSource
): WeatherRemoteRepository {
    companion object {
        /**
         * Tag applied to every Timber call in this class.
         */
        private const val TAG = "WeatherRemoteRepositoryImpl"
    }

    override suspend fun fetchSetupData(): ApiResponse<WeatherDataDto> {
        Timber.tag(TAG).d("[fetchSetupData] called")

        return networkDataSource.fetchSetupData()
    }

    override suspend fun fetchWeatherDeltas(
        weatherLocationIds: List<String>,
        lastUpdatedAt: Instant
    ): ApiResponse<WeatherDataDto> {
        Timber.tag(TAG).d("[fetchWeatherDeltas] called")

        return networkDataSource.fetchWeatherDeltas(
            weatherLocationIds = weatherLocationIds,
            lastUpdatedAt = lastUpdatedAt
        )
    }

    override suspend fun fetchLatestWeather(weatherLocationId: String): ApiResponse<WeatherDataDto> {
        Timber.tag(TAG).d("[fetchLatestWeather] called")

        // fetchLatestWeather is served by the data source's fetchWeather, using the same location
        // id.
        return networkDataSource.fetchWeather(weatherLocationId = weatherLocationId)
    }
}
