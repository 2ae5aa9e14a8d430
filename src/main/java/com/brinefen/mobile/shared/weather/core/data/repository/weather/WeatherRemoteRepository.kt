/*
 * Declares the remote weather contract as four suspend calls, each returning an UploadResult:
 * current weather, setup data, legacy-format weather and location search.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather

import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import com.brinefen.mobile.shared.weather.core.network.model.WeatherLocationDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WeatherDataDto
import result.UploadResult
import timestamp.TimestampDefaults
import time.Timestamp

interface WeatherRemoteRepository {
    /**
     * Coordinates and altitude default to null, so a caller can request weather by ids alone.
     */
    suspend fun fetchLatestWeather(
        weatherLocationIds: List<String>,
        lat: Double? = null,
        lng: Double? = null,
        altitude: Int? = null,
    ): UploadResult<List<WeatherDto>?>

    suspend fun fetchSetupData(): UploadResult<WeatherDataDto>

    /**
     * The default lastUpdatedAt is TimestampDefaults.now, evaluated at each call that omits the
     * argument.
     */
    suspend fun fetchLegacyWeather(
        weatherLocationIds: List<String>,
        lastUpdatedAt: Timestamp = TimestampDefaults.now
    ): UploadResult<WeatherDataDto?>

    suspend fun searchWeatherLocations(query: String?, lat: Double?, lng: Double?): UploadResult<List<WeatherLocationDto>?>
}
