/*
 * Declares the suspend calls the weather feature makes over the network, each returning an
 * ApiResult wrapping DTOs from the model packages. DataModule binds this interface to
 * RetrofitWeatherNetwork. Setup, status and legacy weather all yield the same WeatherDataDto type;
 * the other calls return location lists, mappings or Unit.
 */
package com.brinefen.shared.weather.impl.common.network

import app.feedback.model.SubmitFeedbackRequest
import app.flow.zero
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WebcamArchiveImageDto
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import network.response.ApiResult

interface WeatherNetworkDataSource {
    /**
     * Returns the same WeatherDataDto type as fetchStatus and fetchLegacyWeather, so callers share
     * one mapping path for all three.
     */
    suspend fun fetchSetupData(): ApiResult<WeatherDataDto>

    suspend fun fetchStatus(): ApiResult<WeatherDataDto>

    /**
     * Nullable coordinates and altitude are optional filters; locations may be empty when coordinates
     * are given.
     */
    suspend fun fetchWeather(
        locations: List<String>,
        latitude: Double?,
        longitude: Double?,
        altitude: Int?,
    ): ApiResult<List<WeatherDto>>

    /**
     * The query and both coordinates are nullable, so the search can be driven by text, by
     * position or by both.
     */
    suspend fun searchWeatherLocations(
        query: String?,
        latitude: Double?,
        longitude: Double?,
    ): ApiResult<List<WeatherLocationDto>>

    suspend fun submitFeedback(
        request: SubmitFeedbackRequest,
    ): ApiResult<Unit>

    /**
     * Takes the same base URL and date that CreateWebcamArchiveImagesDownloadLinkUseCase joins
     * into a download link.
     */
    suspend fun fetchWebcamArchiveImages(
        archiveBaseUrl: String,
        date: LocalDate,
    ): ApiResult<List<WebcamArchiveImageDto>>

    /**
     * Takes no arguments and returns the whole mapping list in one call.
     */
    suspend fun fetchStateForecastMapping(): ApiResult<List<StateForecastMappingDto>>

    /**
     * lastUpdatedAt defaults to zero().
     */
    suspend fun fetchLegacyWeather(
        locationIds: List<String>,
        lastUpdatedAt: Instant = zero(),
    ): ApiResult<WeatherDataDto>
}
