/*
 * Implements the domain forecast repository on top of a local and a remote store. Every read
 * returns the local repository's Flow as is, and no read touches the remote side.
 * updateStateForecastMapping is the only path that uses the remote repository: it fetches the
 * mapping there and writes it through the local repository.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts

import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.repository.weatherForecasts.WeatherForecastRepository
import kotlinx.coroutines.flow.Flow
import network.response.ApiResult
import app.geo2.Result2 as Result
import timber.log.Timber

internal class WeatherForecastRepositoryImpl(
    private val weatherForecastLocalRepository: WeatherForecastLocalRepository,
    private val weatherForecastRemoteRepository: WeatherForecastRemoteRepository,
) : WeatherForecastRepository {

    companion object {
        /**
         * Used for every log line here. It differs from the class name, and each message also
         * repeats it in brackets.
         */
        private const val TAG = "WeatherTextForecastRepositoryImpl"
    }

    override fun getMountainWeatherForSelectedRegion(): Flow<Result<List<Weather>>> {
        Timber.tag(TAG).d("[$TAG][getMountainWeatherForSelectedRegion] called")
        return weatherForecastLocalRepository.getMountainWeatherForSelectedRegion()
    }

    override fun getValleyWeatherForSelectedRegion(): Flow<Result<List<Weather>>> {
        Timber.tag(TAG).d("[$TAG][getValleyWeatherForSelectedRegion] called")
        return weatherForecastLocalRepository.getValleyWeatherForSelectedRegion()
    }

    override fun getWeatherForSelectedRegion(): Flow<Result<List<Weather>>> {
        // The message names getWeatherForSelectedState, so logs for this call must be searched
        // under that name.
        Timber.tag(TAG).d("[$TAG][getWeatherForSelectedState] called")
        return weatherForecastLocalRepository.getWeatherForSelectedRegion()
    }

    override fun getWeatherLocationIdsForSelectedRegion(): Flow<List<String>> {
        Timber.tag(TAG).d("[$TAG][getWeatherLocationIdsForRegion] called")
        return weatherForecastLocalRepository.getWeatherLocationIdsForSelectedRegion()
    }

    override suspend fun updateStateForecastMapping() {
        Timber.tag(TAG).d("[$TAG][updateStateForecastMapping] called")
        // On Success, result.data is stored through the local repository. On Error, the result is
        // only logged and the method returns normally, so callers can't tell that the fetch
        // failed, and whatever mappings were stored before stay as they are.
        when (val result = weatherForecastRemoteRepository.fetchStateForecastMapping()) {
            is ApiResult.Success -> weatherForecastLocalRepository.storeStateForecastMapping(result.data)
            is ApiResult.Error -> Timber.tag(TAG).e("[$TAG][updateStateForecastMapping] $result")
        }
    }
}
