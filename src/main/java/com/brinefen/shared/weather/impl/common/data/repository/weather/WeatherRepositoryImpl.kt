/*
 * Moves weather data between a remote source and local storage. Refresh methods call the remote
 * repository and, on success, write the results to the local repository, the legacy data source or
 * the setup-data use case. Read methods only return flows from the local repository. Remote errors
 * are logged and swallowed by the refresh methods. Location search and the location-based update
 * instead turn them into Result.Error for the caller. updateWeatherForSelectedRegion gets its ids
 * from the forecast repository and delegates to updateWeather. updateLegacyWeather saves a
 * timestamp after each successful fetch and passes it to the next fetch.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.domain.common.repository.weatherForecasts.WeatherForecastRepository
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.model.toExternalModel
import app.geo2.Result2 as Result
import kotlin.time.Clock
import app.flow.zero
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import network.response.ApiResult
import java.io.IOException
import timber.log.Timber

/**
 * ioScope is used only by updateWeather, to run its fetch and store in that scope's coroutine
 * context.
 */
public class WeatherRepositoryImpl(
    private val ioScope: CoroutineScope,
    private val weatherLocalRepository: WeatherLocalRepository,
    private val weatherRemoteRepository: WeatherRemoteRepository,
    private val weatherForecastRepository: WeatherForecastRepository,
    private val wetterDataSource: WetterDataSource,
    private val saveSetupDataUseCase: SaveSetupDataUseCase
) : WeatherRepository {

    override suspend fun searchWeatherLocations(query: String?, lat: Double?, lng: Double?): Flow<Result<List<WeatherLocation>>> {
        Timber.tag(TAG).d("[searchWeatherLocations] called")

        // The flow is cold, so the remote search runs once per collection rather than when this
        // function is called. Each collection emits Loading first and then exactly one Success or
        // Error.
        return flow {
            emit(Result.Loading)

            when (val response = weatherRemoteRepository.searchWeatherLocations(query, lat, lng)) {
                is ApiResult.Success -> {
                    emit(
                        Result.Success(
                            response.data.map { it.toExternalModel() }
                        )
                    )
                }

                is ApiResult.Error -> {
                    if (response.responseCode == 404) {
                        // a 404 response yields an empty list
                        emit(Result.Success(emptyList()))
                    } else {
                        // Any error other than 404 carries the remote exception to the collector,
                        // so the caller can tell a real failure apart from a search with no
                        // results.
                        emit(Result.Error(response.exception))
                    }
                }
            }

        }
    }

    override suspend fun updateWeatherForSelectedRegion() {
        Timber.tag(TAG).d("[WeatherRepositoryImpl][updateWeatherForeSelectedRegion] called")
        // first() reads only the current value. A null list becomes empty, and an empty list
        // returns early without any network call.
        val weatherLocationIds = weatherForecastRepository.getWeatherLocationIdsForSelectedRegion().first().orEmpty()
        if (weatherLocationIds.isEmpty()) return

        updateWeather(weatherLocationIds, migrateLegacyWeatherLocations = false)
    }

    override suspend fun updateWeather(weatherLocationIds: List<String>, migrateLegacyWeatherLocations: Boolean) {
        withContext(ioScope.coroutineContext) {
            Timber.tag(TAG).d("[WeatherRepositoryImpl][updateWeather] called")
            // Blank ids are left out of the request, but the unfiltered list is passed to
            // storeWeather. For example, ["a", " "] fetches only "a", while storeWeather still
            // receives both ids.
            val response = weatherRemoteRepository.fetchLatestWeather(weatherLocationIds.filter { it.isNotBlank() })
            when (response) {
                is ApiResult.Success -> {
                    weatherLocalRepository.storeWeather(weatherLocationIds, response.data, migrateLegacyWeatherLocations)
                }
                is ApiResult.Error -> {
                    // On failure only a log entry is written: stored weather stays as it was and
                    // the caller is not told.
                    Timber.tag(TAG).e("[WeatherRepositoryImpl][updateWeather] $response")
                }
            }
        }
    }

    override suspend fun updateWeatherForLocation(lat: Double, lng: Double, altitude: Int?): Result<String?> {
        Timber.tag(TAG).d("[WeatherRepositoryImpl][updateWeatherForLocation] lat: $lat lng: $lng altitude: $altitude called")
        // The empty id list plus coordinates asks for weather by position alone; migration of
        // legacy locations is never requested on this path.
        val response = weatherRemoteRepository.fetchLatestWeather(emptyList(), latitude = lat, longitude = lng, altitude = altitude)

        // Only the first entry marked as geolocation-based is kept and stored, and its id is
        // returned. A successful response with no such entry returns Success(null) and stores
        // nothing.
        val selectedWeather = (response as? ApiResult.Success)?.data?.firstOrNull { it.isGeoLocationBased }
        if (selectedWeather != null) {
            weatherLocalRepository.storeWeather(emptyList(), listOf(selectedWeather), false)
            return Result.Success(selectedWeather.id)
        }

        return when (response) {
            is ApiResult.Success -> Result.Success(null)
            is ApiResult.Error -> {
                Timber.tag(TAG).e("[WeatherRepositoryImpl][updateWeatherForLocation] $response")
                Result.Error(response.exception)
            }
        }
    }

    override fun get(weatherLocationId: String): Flow<Result<Weather?>> {
        Timber.tag(TAG).d("[WeatherRepositoryImpl][get] called for $weatherLocationId")
        return weatherLocalRepository.getWeatherByLocationId(weatherLocationId)
    }

    override fun getWeather(weatherLocationIds: List<String>): Flow<Result<List<Weather>>> {
        Timber.tag(TAG).d("[getWeather] called")
        return weatherLocalRepository.getWeather(locationIds = weatherLocationIds)
    }

    override val favoritesWeather: Flow<Result<List<Weather>>> get() {
        Timber.tag(TAG).d("[getFavoritesWeather] called")
        return weatherLocalRepository.getFavoritesWeather()
    }

    override val currentLocationWeather: Flow<Result<Weather?>> get() {
        Timber.tag(TAG).d("[getCurrentLocationWeather] called")
        return weatherLocalRepository.getCurrentLocationWeather()
    }

    override suspend fun updateLegacyWeather(updatedAt: Instant?) {
        // The timestamp is taken in order from the argument, then the stored value, then zero(),
        // so an explicit argument always overrides the stored one.
        val usedUpdatedAt = updatedAt
            ?: wetterDataSource.getLegacyWeatherUpdatedAtFlow().first()
            ?: zero()

        Timber.tag(TAG).d("[WeatherRepositoryImpl][updateLegacyWeather] called updatedAt = $usedUpdatedAt")

        val response = weatherRemoteRepository.fetchLegacyWeather(
            locationIds = emptyList(),
            lastUpdatedAt = usedUpdatedAt
        )
        when (response) {
            is ApiResult.Success -> {
                weatherLocalRepository.storeLegacyWeather(response.data)
                // The saved time is the local clock at the moment of storing, not a value from the
                // response. It is written only on success, so a failed call leaves the previous
                // timestamp for the next attempt.
                wetterDataSource.setLegacyWeatherUpdatedAt(Clock.System.now())
            }

            is ApiResult.Error -> Timber.tag(TAG).e("[WeatherRepositoryImpl][updateLegacyWeather] $response")
        }
    }

    override suspend fun updateSetupData() {
        Timber.tag(TAG).d("[updateSetupData] called")
        val response = weatherRemoteRepository.fetchSetupData()
        when (response) {
            is ApiResult.Success -> {
                saveSetupDataUseCase(response.data)
            }

            is ApiResult.Error -> {
                // IOException errors are logged at debug level and all other errors at warning
                // level. Neither is rethrown, so callers cannot see that the setup data was not
                // updated.
                if (response.exception is IOException) {
                    Timber.tag(TAG).d("[updateSetupData] $response")
                } else {
                    Timber.tag(TAG).w("[updateSetupData] $response")
                }
            }
        }
    }

    companion object {
        private const val TAG = "WeatherRepositoryImpl"
    }
}
