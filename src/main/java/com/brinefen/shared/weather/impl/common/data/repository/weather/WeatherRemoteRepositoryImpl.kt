/*
 * Passes each remote weather request straight to WeatherNetworkDataSource and returns its
 * ApiResult unchanged. Every call except fetchLegacyWeather first writes a debug line under a
 * fixed tag. Nothing is mapped, cached or stored here, so callers decide how to handle successes
 * and errors.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather

import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import network.response.ApiResult
import kotlin.time.Instant
import timber.log.Timber

internal class WeatherRemoteRepositoryImpl(
    private val networkDataSource: WeatherNetworkDataSource,
) : WeatherRemoteRepository {

    companion object {
        private const val TAG = "WeatherRemoteRepositoryImpl"
    }

    /**
     * The interface default of zero() applies only when a caller omits lastUpdatedAt; this
     * override forwards whatever value arrives and never substitutes one.
     */
    override suspend fun fetchLegacyWeather(
        locationIds: List<String>,
        lastUpdatedAt: Instant,
    ): ApiResult<WeatherDataDto> = networkDataSource.fetchLegacyWeather(locationIds, lastUpdatedAt)

    override suspend fun fetchSetupData(): ApiResult<WeatherDataDto> {
        Timber.tag(TAG).d("[fetchSetupData] called")
        return networkDataSource.fetchSetupData()
    }

    override suspend fun fetchLatestWeather(
        locationIds: List<String>,
        latitude: Double?,
        longitude: Double?,
        altitude: Int?
    ): ApiResult<List<WeatherDto>> {
        Timber.tag(TAG).d("[fetchLatestWeather] called")
        // Calls the data source's fetchWeather, which has a different name from this method; null
        // coordinates and altitude go through as they are.
        return networkDataSource.fetchWeather(locationIds, latitude, longitude, altitude)
    }

    override suspend fun searchWeatherLocations(
        query: String?,
        latitude: Double?,
        longitude: Double?
    ): ApiResult<List<WeatherLocationDto>> {
        Timber.tag(TAG).d("[searchWeatherLocations] called")
        return networkDataSource.searchWeatherLocations(query, latitude, longitude)

    }
}
