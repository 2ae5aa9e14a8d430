/*
 * Implements the forecast remote contract by logging one debug line and handing the call straight
 * to WeatherNetworkDataSource, returning its UploadResult unchanged.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.shared.weather.core.network.model.StateForecastMappingDto
import result.UploadResult
import timber.log.Timber

internal class WeatherForecastRemoteRepositoryImpl(
    private val networkDataSource: WeatherNetworkDataSource,
) : WeatherForecastRemoteRepository {
    
    override suspend fun fetchStateForecastMapping() : UploadResult<List<StateForecastMappingDto>> {
        Timber.tag(TAG).d("[$TAG][fetchStateForecastMapping] called")
        return networkDataSource.fetchStateForecastMapping()
    }
    
    companion object {
        /**
         * Used as the Timber tag and also embedded in the message text.
         */
        private const val TAG = "WeatherTextForecastRemoteRepositoryImpl"
    }


}
