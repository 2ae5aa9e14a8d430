/*
 * Declares the suspend network calls for weather data: status, setup data, weather for one
 * location, deltas, coordinate lookups, webcam archive images and feedback. Every call wraps its
 * payload in ApiResult, and six of the eight share WeatherDataDto as their payload.
 */
package com.brinefen.mobile.weather.core.network

import com.brinefen.mobile.weather.core.network.model.WeatherDataDto
import com.brinefen.mobile.weather.core.network.model.WebcamArchiveImageDto
import com.brinefen.mobile.weather.core.network.model.requests.SubmitFeedbackRequest
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import result.ApiResult

interface WeatherNetworkDataSource {
    suspend fun fetchStatus(): ApiResult<WeatherDataDto>
    suspend fun fetchSetupData(): ApiResult<WeatherDataDto>
    suspend fun fetchWeather(weatherLocationId: String): ApiResult<WeatherDataDto>
    /**
     * Takes several location ids and one Instant, so one call covers all the listed locations
     * since lastUpdatedAt.
     */
    suspend fun fetchWeatherDeltas(weatherLocationIds: List<String>, lastUpdatedAt: Instant): ApiResult<WeatherDataDto>
    suspend fun fetchWeatherForWidgetCoordinates(longitude: Double, latitude: Double, elevation: Double): ApiResult<WeatherDataDto>
    /**
     * Same arguments as the widget variant; only the name tells the two coordinate lookups apart.
     */
    suspend fun fetchWeatherForOverviewCoordinates(longitude: Double, latitude: Double, elevation: Double): ApiResult<WeatherDataDto>
    suspend fun fetchWebcamArchiveImages(archiveBaseUrl: String, date: LocalDate): ApiResult<List<WebcamArchiveImageDto>>
    /**
     * The ApiResult carries Unit, so a success has no payload to read.
     */
    suspend fun submitFeedback(request: SubmitFeedbackRequest): ApiResult<Unit>
}
