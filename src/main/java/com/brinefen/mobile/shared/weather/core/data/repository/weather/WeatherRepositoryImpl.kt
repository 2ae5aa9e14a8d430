/*
 * Serves weather reads straight from a local repository and refreshes that store from a remote
 * repository. The read methods return the local flows unchanged, so callers see new data only
 * after an update method has written fetched results into the local store. Each update method
 * calls the remote side and unwraps UploadResult.Success; on Failure it logs and stops, which
 * leaves the local data untouched. The legacy sync keeps a last-sync timestamp in the data source,
 * and the selected-region refresh reads location ids from the forecast repository before
 * delegating to updateWeather.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather

import com.brinefen.mobile.shared.weather.core.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.mobile.shared.weather.core.data.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts.WeatherForecastRepository
import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.shared.weather.core.model.WeatherLocation
import datastore.WeatherDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import resource.ResourceState
import result.UploadResult
import time.Timestamp
import time.currentInstant
import time.defaultLastUpdatedAt
import timber.log.Timber

/**
 * Parent repository for [Weather], allowing access to both local and remote data.
 */
class WeatherRepositoryImpl(
    private val ioScope: CoroutineScope,
    private val weatherLocalRepository: WeatherLocalRepository,
    private val weatherRemoteRepository: WeatherRemoteRepository,
    private val weatherForecastRepository: WeatherForecastRepository,
    private val wetterDataSource: WeatherDataSource,
    private val saveSetupDataUseCase: SaveSetupDataUseCase
) : WeatherRepository {


    companion object {
        private const val TAG = "WeatherRepositoryImpl"
    }


    /**
     * Hands back the local flow as it is and starts no remote fetch, so an unknown location yields
     * whatever the local repository emits until updateWeather stores data for it.
     */
    override fun get(weatherLocationId: String): Flow<ResourceState<Weather?>> {
        Timber.tag(TAG).d("[WeatherRepositoryImpl][get] called for $weatherLocationId")
        return weatherLocalRepository.getWeatherByLocationId(weatherLocationId)
    }


    override fun getCurrentLocationWeather(): Flow<ResourceState<Weather?>> {
        Timber.tag(TAG).d("[getCurrentLocationWeather] called")
        return weatherLocalRepository.getCurrentLocationWeather()
    }


    override fun getFavoritesWeather(): Flow<ResourceState<List<Weather>>> {
        Timber.tag(TAG).d("[getFavoritesWeather] called")
        return weatherLocalRepository.getFavoritesWeather()
    }


    override fun getWeather(weatherLocationIds: List<String>): Flow<ResourceState<List<Weather>>> {
        Timber.tag(TAG).d("[getWeather] called")
        return weatherLocalRepository.getWeather(weatherLocationIds)
    }


    override suspend fun searchWeatherLocations(
        query: String?,
        lat: Double?,
        lng: Double?
    ): Flow<ResourceState<List<WeatherLocation>>> {
        Timber.tag(TAG).d("[searchWeatherLocations] called")

        // The flow is cold, so the remote search runs each time it is collected, not when this
        // suspend function returns. Each collection emits Loading and then exactly one final
        // state.
        return flow {
            emit(ResourceState.Loading)

            val result = weatherRemoteRepository.searchWeatherLocations(query, lat, lng)

            val state: ResourceState<List<WeatherLocation>> = when (result) {
                is UploadResult.Success -> {
                    val externalModels = result.data.map { it.toExternalModel() }
                    ResourceState.Success(externalModels)
                }
                is UploadResult.Failure -> {
                    // A 404 is mapped to an empty successful list, so callers show "no matches"
                    // rather than an error message; any other failure code carries its message
                    // into ResourceState.Error.
                    if (result.code == 404) {
                        ResourceState.Success(emptyList())
                    } else {
                        ResourceState.Error(result.message)
                    }
                }
            }
            emit(state)
        }
    }


    override suspend fun updateLegacyWeather(lastUpdatedAt: Timestamp?) {
        // If last updated was given, use this otherwise use the one from the wetter.com data source
        val updatedAt = lastUpdatedAt
            ?: wetterDataSource.lastWeatherSync.first()
            ?: defaultLastUpdatedAt()

        Timber.tag(TAG)
            .d("[WeatherRepositoryImpl][updateLegacyWeather] called updatedAt = ${updatedAt.epochSeconds}")

        // The empty id list leaves updatedAt as the only argument that narrows the fetch.
        val result = weatherRemoteRepository.fetchLegacyWeather(emptyList(), updatedAt)
        val data = (result as? UploadResult.Success)?.data
        // A null payload and a Failure both end here, but only Failure is logged. The sync
        // timestamp is not advanced, so the next call asks again from the same point.
        if (null == data) {
            if (result is UploadResult.Failure)
                Timber.tag(TAG).e("[WeatherRepositoryImpl][updateLegacyWeather] $result")
            return
        }

        weatherLocalRepository.storeLegacyWeather(data)
        // The timestamp is taken after storing, so it records when the sync finished rather than
        // the updatedAt value that was sent with the request.
        val lastWeatherSync = currentInstant()
        // stored as epoch seconds
        wetterDataSource.updateLastWeatherSync(lastWeatherSync)
    }



    override suspend fun updateSetupData() {
        Timber.tag(TAG).d("[updateSetupData] called")

        val result = weatherRemoteRepository.fetchSetupData()
        // A failure is only logged as a warning; nothing is saved and no error reaches the caller.
        when (result) {
            is UploadResult.Success -> {
                saveSetupDataUseCase(result.data)
            }
            is UploadResult.Failure -> Timber.tag(TAG).w("[updateSetupData] $result")
        }
    }


    override suspend fun updateWeather(
        weatherLocationIds: List<String>,
        migrateLegacyWeatherLocations: Boolean
    ) {
        // Runs the fetch and the store in the coroutine context of ioScope rather than the
        // caller's context.
        withContext(ioScope.coroutineContext) {
            Timber.tag(TAG).d("[WeatherRepositoryImpl][updateWeather] called")
            // Blank ids are dropped only from the request, while storeWeather still receives the
            // unfiltered list. For example, ["a", " "] fetches ["a"], but both ids are passed on
            // for storing.
            val result = weatherRemoteRepository.fetchLatestWeather(
                weatherLocationIds.filter { it.isNotBlank() })
            val weatherDtoList = (result as? UploadResult.Success)?.data
            if (null == weatherDtoList) {
                if (result is UploadResult.Failure)
                    Timber.tag(TAG).e("[WeatherRepositoryImpl][updateWeather] $result")
                return@withContext
            }

            weatherLocalRepository.storeWeather(
                weatherLocationIds,
                weatherDtoList,
                migrateLegacyWeatherLocations
            )
        }
    }


    override suspend fun updateWeatherForLocation(
        lat: Double,
        lng: Double,
        alt: Int?
    ): UploadResult<String?> {
        Timber.tag(TAG)
            .d("[WeatherRepositoryImpl][updateWeatherForLocation] lat: $lat lng: $lng altitude: $alt called")

        val result = weatherRemoteRepository.fetchLatestWeather(emptyList(), lat, lng, alt)
        // Keeps only the first entry whose isGeoLocationBased() is true and discards any others.
        val weatherDtoElement = (result as? UploadResult.Success)?.data?.firstOrNull { it.isGeoLocationBased() }
        // There are three outcomes. A Failure is logged and returned as is; a success with null
        // data or no geo-based entry returns Success(null); otherwise the entry is stored and its
        // id is returned.
        if (null == weatherDtoElement) {
            if (result is UploadResult.Failure)
                Timber.tag(TAG).e("[WeatherRepositoryImpl][updateWeatherForLocation] $result")
            else
                return UploadResult.Success(null)

            return result
        }

        // save it
        weatherLocalRepository.storeWeather(
            emptyList(),
            listOf(weatherDtoElement),
            false
        )

        // The entry was stored with no location ids and with migration off; its id is returned so
        // the caller can refer to that stored location.
        return UploadResult.Success(weatherDtoElement.id)
    }


    override suspend fun updateWeatherForeSelectedRegion() {
        Timber.tag(TAG).d("[WeatherRepositoryImpl][updateWeatherForeSelectedRegion] called")
        // check if a region is set; if not, we are done here
        val weatherLocationIds = weatherForecastRepository.getWeatherLocationIdsForRegion().first()
        if (weatherLocationIds.isNullOrEmpty())
            return

        // ok, otherwise update the weather data
        updateWeather(weatherLocationIds, false)

    }
}
