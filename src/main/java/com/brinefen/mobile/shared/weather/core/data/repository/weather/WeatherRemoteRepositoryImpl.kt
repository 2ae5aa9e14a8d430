/*
 * Implements the remote weather contract by passing each call unchanged to
 * WeatherNetworkDataSource and returning its UploadResult as is, with no retry, mapping or
 * caching. Three of the four methods first write a debug line under a shared tag;
 * fetchLegacyWeather logs nothing. The only state is the injected data source, so nothing is kept
 * between calls.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import com.brinefen.mobile.shared.weather.core.network.model.WeatherLocationDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WeatherDataDto
import result.UploadResult
import timber.log.Timber
import time.Timestamp

internal class WeatherRemoteRepositoryImpl(
    private val networkDataSource: WeatherNetworkDataSource,
    ) : WeatherRemoteRepository {
    
    override suspend fun fetchLatestWeather(weatherLocationIds: List<String>, lat: Double?, lng: Double?, altitude: Int?) : UploadResult<List<WeatherDto>?> {
        Timber.tag(TAG).d("[fetchLatestWeather] called")
        // Arguments keep their order, and null coordinates or altitude reach the data source
        // untouched.
        return networkDataSource.fetchWeather(weatherLocationIds, lat, lng, altitude)
    }

    override suspend fun fetchLegacyWeather(weatherLocationIds: List<String>, lastUpdatedAt: Timestamp) : UploadResult<WeatherDataDto?> {
        return networkDataSource.fetchLegacyWeather(weatherLocationIds, lastUpdatedAt)
    }

    override suspend fun fetchSetupData() : UploadResult<WeatherDataDto> {
        Timber.tag(TAG).d("[fetchSetupData] called")
        return networkDataSource.fetchSetupData()
    }

    override suspend fun searchWeatherLocations(query: String?, lat: Double?, lng: Double?) : UploadResult<List<WeatherLocationDto>?> {
        Timber.tag(TAG).d("[searchWeatherLocations] called")
        return networkDataSource.searchWeatherLocations(query, lat, lng)
    }
    
    companion object {
        /**
         * Tag for every Timber call in this class.
         */
        private const val TAG = "WeatherRemoteRepositoryImpl"
    }


}
