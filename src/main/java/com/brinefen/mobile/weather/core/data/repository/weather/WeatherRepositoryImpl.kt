/*
 * Coordinates remote fetching and local storage of weather data. Each update method calls
 * WeatherRemoteRepository, then on success passes the payload to SaveSetupDataUseCase or
 * WeatherLocalRepository.storeWeather. On ApiResponse.Error it only logs, so failures never reach
 * the caller. Delta updates fetch changes since the oldest updatedAt across the given locations
 * and run in the context of the injected ioScope. The Flow getters delegate straight to the local
 * repository, so they show whatever the updates last stored.
 */
package com.brinefen.mobile.weather.core.data.repository.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import resource.Resource
import datasource.WeatherDataSource
import kotlinx.datetime.Instant
import response.ApiResponse
import com.brinefen.mobile.shared.weather.core.model.SunMoon
import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.weather.core.data.domain.SaveSetupDataUseCase
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * ioScope is read only for its coroutine context in updateWeatherDelta; no coroutine is launched
 * on it here.
 */
class WeatherRepositoryImpl constructor(
    private val ioScope: CoroutineScope,
    private val wetterDataSource: WeatherDataSource,
    private val weatherLocalRepository: WeatherLocalRepository,
    private val weatherRemoteRepository: WeatherRemoteRepository,
    private val saveSetupDataUseCase: SaveSetupDataUseCase
): WeatherRepository {
    companion object {
        private const val TAG = "WeatherRepositoryImpl"
    }

    override suspend fun updateSetupData() {
        Timber.tag(TAG).d("[updateSetupData] called")

        // An error result is logged as a warning and dropped, so callers get the same Unit return
        // whether or not setup data was saved.
        when (val remoteResponse = weatherRemoteRepository.fetchSetupData()) {
            is ApiResponse.Success -> {
                saveSetupDataUseCase.invoke(remoteResponse.data)
            }

            is ApiResponse.Error -> {
                Timber.tag(TAG).w("[updateSetupData] $remoteResponse")
            }
        }
    }

    override suspend fun updateWeatherDelta(weatherLocations: List<Weather>) {
        // Everything below, including the network call and the store, runs with ioScope's context,
        // unlike updateWeatherFull, which stays on the caller's context.
        withContext(ioScope.coroutineContext) {
            Timber.tag(TAG).d("[WeatherRepositoryImpl][updateWeatherDelta] called")

            // Oldest update time among the locations, so every delta since then is fetched
            var lastUpdatedAt: Instant? = weatherLocations.firstOrNull()?.updatedAt

            // Keeps the earliest updatedAt seen: for 10:00, 08:00 and 09:00, the first seeds
            // 10:00, then 08:00 replaces it and 09:00 does not.
            for (weatherLocation in weatherLocations) {
                val updatedAt = weatherLocation.updatedAt

                if (lastUpdatedAt == null || lastUpdatedAt > updatedAt) {
                    lastUpdatedAt = updatedAt
                }
            }

            val weatherLocationIds = weatherLocations.map { it.weatherLocationId }

            // With an empty list no timestamp is found, so the request goes out with no ids and
            // Instant.DISTANT_PAST.
            when (val remoteResponse = weatherRemoteRepository.fetchWeatherDeltas(
                weatherLocationIds = weatherLocationIds,
                lastUpdatedAt = lastUpdatedAt ?: Instant.DISTANT_PAST
            )) {
                is ApiResponse.Success -> {
                    // A success carrying null data stores nothing.
                    remoteResponse.data?.let {
                        weatherLocalRepository.storeWeather(
                            weatherDataDto = it
                        )
                    }
                }

                is ApiResponse.Error -> {
                    Timber.tag(TAG).e("[WeatherRepositoryImpl][updateWeatherDelta] $remoteResponse")
                }
            }

            Unit
        }
    }

    override suspend fun updateWeatherFull(weatherLocationId: String) {
        Timber.tag(TAG).d("[WeatherRepositoryImpl][updateWeatherFull] called")

        when (val remoteResponse =
            weatherRemoteRepository.fetchLatestWeather(weatherLocationId = weatherLocationId)) {
            is ApiResponse.Success -> {
                // The fetched payload for this one location goes straight to the local store.
                weatherLocalRepository.storeWeather(
                    weatherDataDto = remoteResponse.data
                )
            }

            is ApiResponse.Error -> {
                Timber.tag(TAG).e("[WeatherRepositoryImpl][updateWeatherFull] $remoteResponse")
            }
        }
    }

    /**
     * The read methods from here on only delegate to the local repository; nothing here fetches
     * from the network for them.
     */
    override fun get(weatherLocationId: String): Flow<Resource<Weather?>> {
        Timber.tag(TAG).d("[WeatherRepositoryImpl][get] called for ${weatherLocationId}")

        return weatherLocalRepository.getWeatherByLocationId(
            weatherLocationId = weatherLocationId
        )
    }

    override fun getFavoritesWeather(): Flow<Resource<List<Weather>>> {
        Timber.tag(TAG).d("[getFavoritesWeather] called")

        return weatherLocalRepository.getFavoritesWeather()
    }

    override fun getCurrentLocationWeather(): Flow<Resource<Weather?>> {
        Timber.tag(TAG).d("[getCurrentLocationWeather] called")

        return weatherLocalRepository.getCurrentLocationWeather()
    }

    override fun getSunMoonByWeatherLocationId(weatherLocationId: String): Flow<Resource<SunMoon?>> {
        Timber.tag(TAG).d("[getSunMoonByWeatherLocationId] called")

        return weatherLocalRepository.getSunMoonByLocationId(weatherLocationId)

    }
}
