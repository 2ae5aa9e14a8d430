/*
 * Implements the forecast repository on top of a local and a remote repository. Each collector
 * logs, then returns the local repository's Flow directly, so reads here never call the remote
 * repository. updateStateForecastMapping is the only method that moves data. It fetches the
 * mapping remotely and stores it locally only on UploadSuccess. Any other result is logged as an
 * error and nothing is stored, so local data stays as it was.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts

import com.brinefen.mobile.shared.weather.core.model.Weather
import region.Region
import result.UploadResult
import kotlinx.coroutines.flow.Flow
import resource.ResourceState
import timber.log.Timber

internal class WeatherForecastRepositoryImpl(
    private val weatherForecastLocalRepository: WeatherForecastLocalRepository,
    private val weatherForecastRemoteRepository: WeatherForecastRemoteRepository,
) : WeatherForecastRepository {

    override fun getWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>> {
        Timber.tag(TAG).d("[$TAG][getWeatherForSelectedState] called")
        return weatherForecastLocalRepository.getWeatherForSelectedRegion()
    }

    override fun getMountainWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>> {
        Timber.tag(TAG).d("[$TAG][getMountainWeatherForSelectedRegion] called")
        return weatherForecastLocalRepository.getMountainWeatherForSelectedRegion()
    }

    override fun getValleyWeatherForSelectedRegion(): Flow<ResourceState<List<Weather>>> {
        Timber.tag(TAG).d("[$TAG][getValleyWeatherForSelectedRegion] called")
        return weatherForecastLocalRepository.getValleyWeatherForSelectedRegion()
    }

    /**
     * The nullable region is forwarded as is, so null gets whatever handling the local repository
     * applies.
     */
    override fun getWeatherLocationIdsForRegion(region: Region?): Flow<List<String>> {
        Timber.tag(TAG).d("[$TAG][getWeatherLocationIdsForRegion] called")
        return weatherForecastLocalRepository.getWeatherLocationIdsForRegion(region)
    }

    override suspend fun updateStateForecastMapping() {
        Timber.tag(TAG).d("[$TAG][updateStateForecastMapping] called")
        val result = weatherForecastRemoteRepository.fetchStateForecastMapping()
        // Only UploadSuccess is matched by name. Every other UploadResult variant falls into the
        // else branch, which logs the result's string form. No exception is thrown, and the caller
        // gets Unit either way.
        when (result) {
            is UploadResult.UploadSuccess -> weatherForecastLocalRepository.storeStateForecastMapping(stateForecastMapping = result.value)
            else -> Timber.tag(TAG).e("[${TAG}][updateStateForecastMapping] $result")
        }
    }

    companion object {
        private const val TAG = "WeatherTextForecastRepositoryImpl"
    }
}
