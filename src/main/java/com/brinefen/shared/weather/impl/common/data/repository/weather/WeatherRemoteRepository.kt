package com.brinefen.shared.weather.impl.common.data.repository.weather

import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import network.response.ApiResult
import app.flow.zero
import kotlin.time.Instant

interface WeatherRemoteRepository {
    /**
     * lastUpdatedAt defaults to zero(), so callers that omit it pass the zero instant to the data
     * source.
     */
    suspend fun fetchLegacyWeather(
        locationIds: List<String>,
        lastUpdatedAt: Instant = zero()
    ): ApiResult<WeatherDataDto>

    suspend fun fetchSetupData(): ApiResult<WeatherDataDto>

    /**
     * Coordinates and altitude are all optional, and null values are passed through to the network
     * layer unchanged.
     */
    suspend fun fetchLatestWeather(
        locationIds: List<String>,
        latitude: Double? = null,
        longitude: Double? = null,
        altitude: Int? = null
    ): ApiResult<List<WeatherDto>>


    suspend fun searchWeatherLocations(
        query: String?,
        latitude: Double?,
        longitude: Double?
    ): ApiResult<List<WeatherLocationDto>>
}
