/*
 * Declares the weather data contract. Suspending update calls return Unit or a Result2. Flows read
 * stored Weather by id, by id list, for the current location and for favourites, so readers can
 * stay apart from the calls that refresh the data.
 */
package com.brinefen.shared.weather.domain.common.repository.weather

import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2
import kotlin.time.Instant

interface WeatherRepository {
    /**
     * updatedAt defaults to null when no instant is passed.
     */
    suspend fun updateLegacyWeather(updatedAt: Instant? = null)

    /**
     * weatherStationIds is a single nullable Int. The Result2 wraps a nullable String.
     */
    suspend fun updateWeatherForLocation(
        latitude: Double,
        longitude: Double,
        weatherStationIds: Int?,
    ): Result2<String?>

    /**
     * The query and both coordinates are nullable. Unlike get and getWeather, this call suspends
     * before it hands back its Flow.
     */
    suspend fun searchWeatherLocations(
        query: String?,
        latitude: Double?,
        longitude: Double?,
    ): Flow<Result2<List<WeatherLocation>>>

    fun get(id: String): Flow<Result2<Weather?>>

    fun getWeather(ids: List<String>): Flow<Result2<List<Weather>>>

    /**
     * With only ids given, force is true.
     */
    suspend fun updateWeather(ids: List<String>, force: Boolean = true)
    suspend fun updateSetupData()

    val currentLocationWeather: Flow<Result2<Weather?>>
    val favoritesWeather: Flow<Result2<List<Weather>>>

    suspend fun updateWeatherForSelectedRegion()
}
