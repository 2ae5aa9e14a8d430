/*
 * Fetches the state forecast mapping by delegating to WeatherNetworkDataSource, writes a debug
 * log, and returns the ApiResult unchanged.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts

import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto
import network.response.ApiResult
import timber.log.Timber

internal class WeatherForecastRemoteRepositoryImpl(
    private val networkDataSource: WeatherNetworkDataSource,
) : WeatherForecastRemoteRepository {

    companion object {
        /**
         * The tag text differs from the class name, so log filters must match this string rather
         * than the class name.
         */
        private const val TAG = "WeatherTextForecastRemoteRepositoryImpl"
    }

    override suspend fun fetchStateForecastMapping(): ApiResult<List<StateForecastMappingDto>> {
        Timber.tag(TAG).d("[$TAG][fetchStateForecastMapping] called")
        return networkDataSource.fetchStateForecastMapping()
    }
}
