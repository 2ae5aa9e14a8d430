/*
 * Implements the weather network data source on top of Retrofit, with each method turning its
 * arguments into a call on one API proxy and running that call through handleApiUseCase to get an
 * ApiResult. The proxy is the only shared state and is built once, at construction, from the
 * injected call factory, JSON converter and base URL. Feedback submission also checks the decoded
 * body and turns a reported failure into an error result.
 */
package com.brinefen.mobile.weather.core.network.retrofit

import api.ApiResult
import com.brinefen.mobile.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.weather.core.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase
import com.brinefen.mobile.weather.core.network.model.WeatherDataDto
import com.brinefen.mobile.weather.core.network.model.WebcamArchiveImageDto
import com.brinefen.mobile.weather.core.network.model.requests.SubmitFeedbackRequest
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.IOException
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import qk.e0_2
import retrofit2.Retrofit
import retrofit2.create
import usecase.HandleApiUseCase

class RetrofitWeatherNetwork(
    okhttpCallFactory: Call.Factory,
    networkJson: Json,
    private val createWebcamArchiveImagesDownloadLinkUseCase: CreateWebcamArchiveImagesDownloadLinkUseCase,
    private val handleApiUseCase: HandleApiUseCase,
    private val endpointUrl: String,
) : WeatherNetworkDataSource {

    /**
     * Built eagerly, so a malformed endpointUrl fails at construction; Retrofit also rejects a
     * base URL whose path does not end in '/'.
     */
    private val networkApi = Retrofit.Builder()
        .baseUrl(endpointUrl)
        .callFactory(okhttpCallFactory)
        .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create<RetrofitWeatherNetworkApi>()

    override suspend fun fetchSetupData(): ApiResult<WeatherDataDto> {
        return handleApiUseCase { networkApi.getSetupData() }
    }

    override suspend fun fetchStatus(): ApiResult<WeatherDataDto> {
        return handleApiUseCase { networkApi.getStatus() }
    }

    override suspend fun fetchWeather(weatherLocationId: String): ApiResult<WeatherDataDto> {
        return handleApiUseCase { networkApi.getWeather(weatherLocationId = weatherLocationId) }
    }

    override suspend fun fetchWeatherDeltas(weatherLocationIds: List<String>, lastUpdatedAt: Instant): ApiResult<WeatherDataDto> {
        return handleApiUseCase {
            // The ids go through e0_2.C and are then joined by commas, so ["a", "b"] is sent as
            // "a,b". The timestamp is sent as whole epoch seconds, so any sub-second part of
            // lastUpdatedAt is dropped.
            networkApi.getWeatherDelta(
                ids = e0_2.C(weatherLocationIds).joinToString(separator = ","),
                fromTimestamp = lastUpdatedAt.epochSeconds,
            )
        }
    }

    override suspend fun fetchWeatherForOverviewCoordinates(
        longitude: Double,
        latitude: Double,
        elevation: Double,
    ): ApiResult<WeatherDataDto> {
        return handleApiUseCase {
            // Longitude comes first, so longitude 8.5 and latitude 47.3 are sent as "8.5,47.3".
            // Double's default formatting can produce forms such as "1.0E-4" for very small
            // values.
            networkApi.getLocationBasedWeather(
                coordinatesString = "$longitude,$latitude",
                coordinatesElevation = elevation,
            )
        }
    }

    override suspend fun fetchWeatherForWidgetCoordinates(
        longitude: Double,
        latitude: Double,
        elevation: Double,
    ): ApiResult<WeatherDataDto> {
        return handleApiUseCase {
            // Same coordinate format as the overview request, but this calls the basic-weather
            // endpoint used for widgets.
            networkApi.getLocationBasedBasicWeather(
                coordinatesString = "$longitude,$latitude",
                coordinatesElevation = elevation,
            )
        }
    }

    override suspend fun fetchWebcamArchiveImages(archiveBaseUrl: String, date: LocalDate): ApiResult<List<WebcamArchiveImageDto>> {
        return handleApiUseCase {
            // The download link is computed inside the block given to handleApiUseCase, so
            // building it is part of the handled call.
            networkApi.getWebcamArchiveImages(
                archiveDownloadLink = createWebcamArchiveImagesDownloadLinkUseCase(
                    archiveBaseUrl = archiveBaseUrl,
                    date = date,
                ),
            )
        }
    }

    override suspend fun submitFeedback(request: SubmitFeedbackRequest): ApiResult<Unit> {
        // A transport-level success can still report failure in its body, so the decoded response
        // is inspected before mapping it to Unit.
        return when (val result = handleApiUseCase { networkApi.submitFeedback(request = request) }) {
            is ApiResult.Success -> with(result.value) {
                if (success) {
                    ApiResult.Success(Unit)
                } else {
                    // Code -1 marks a failure reported in the body rather than by the server
                    // status. A null error becomes an IOException with an empty message.
                    ApiResult.Error(-1, null, IOException(error.orEmpty()))
                }
            }

            is ApiResult.Error -> result
        }
    }
}
