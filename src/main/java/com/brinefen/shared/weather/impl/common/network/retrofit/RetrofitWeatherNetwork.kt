/*
 * Implements the weather network data source over a Retrofit client that is built once from the
 * given base URL, OkHttp client and Json instance. Each method runs its request inside
 * handleApiUseCase.executeDefaultApi, which wraps the outcome as an ApiResult. Some methods
 * reshape their inputs first: ids are joined with commas, instants become epoch seconds, and
 * archive URLs come from a separate use case. Feedback results are also checked for a success
 * flag.
 */
package com.brinefen.shared.weather.impl.common.network.retrofit

import app.cancellation.HandleApiUseCase
import app.feedback.model.SubmitFeedbackRequest
import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import com.brinefen.shared.weather.impl.common.network.di.WeatherHttpClient
import com.brinefen.shared.weather.impl.common.network.di.WeatherJson
import com.brinefen.shared.weather.impl.common.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WebcamArchiveImageDto
import network.response.ApiResult
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.IOException
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

internal class RetrofitWeatherNetwork(
    private val baseUrl: String,
    @WeatherHttpClient httpClient: OkHttpClient,
    @WeatherJson networkJson: Json,
    private val createWebcamArchiveImagesDownloadLinkUseCase: CreateWebcamArchiveImagesDownloadLinkUseCase,
    private val handleApiUseCase: HandleApiUseCase,
) : WeatherNetworkDataSource {
    /**
     * Created eagerly at construction, so an invalid baseUrl fails here. Retrofit rejects base
     * URLs that do not end in a slash. The same networkJson instance converts both request and
     * response bodies as application/json.
     */
    private val weatherApiClient: WeatherApiClient = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(WeatherApiClient::class.java)

    /**
     * The guard only skips the call when there are no ids and the coordinate pair is incomplete.
     * For example, no ids with lat 47.1 and lng null returns an empty success, while no ids with
     * both coordinates still queries.
     */
    override suspend fun fetchWeather(
        locationIds: List<String>,
        lat: Double?,
        lng: Double?,
        altitude: Int?,
    ) = if (locationIds.isEmpty() && (lat == null || lng == null)) {
        // Nothing to query without location ids or a full coordinate pair
        ApiResult.Success(emptyList())
    } else {
        handleApiUseCase.executeDefaultApi { weatherApiClient.getWeather(locationIds.toList(), lat, lng, altitude) }
    }

    override suspend fun searchWeatherLocations(
        query: String?,
        lat: Double?,
        lng: Double?,
    ) = handleApiUseCase.executeDefaultApi { weatherApiClient.searchWeatherLocations(query, lat, lng) }

    override suspend fun submitFeedback(
        request: SubmitFeedbackRequest,
    ) = when (val result = handleApiUseCase.executeDefaultApi { weatherApiClient.submitFeedback(request) }) {
        is ApiResult.Success -> if (result.data.success) {
            ApiResult.Success(Unit)
        } else {
            // A reply whose success flag is false becomes an Error with code -1, carrying the
            // server's error text, or an empty message when there is none. Transport errors pass
            // through unchanged.
            ApiResult.Error(-1, null, IOException(result.data.error ?: ""))
        }

        is ApiResult.Error -> result
    }

    @OptIn(ExperimentalTime::class)
    override suspend fun fetchLegacyWeather(
        weatherLocationIds: List<String>,
        lastUpdatedAt: Instant,
    ) = handleApiUseCase.executeDefaultApi {
        // The ids ["a", "b"] are sent as "a,b", and lastUpdatedAt is truncated to whole epoch
        // seconds.
        weatherApiClient.getWeatherDelta(
            weatherLocationIds.toList().joinToString(","),
            lastUpdatedAt = lastUpdatedAt.epochSeconds,
        )
    }

    override suspend fun fetchSetupData() = handleApiUseCase.executeDefaultApi {
        weatherApiClient.getSetupData()
    }

    override suspend fun fetchStateForecastMapping() = handleApiUseCase.executeDefaultApi {
        weatherApiClient.getStateForecastMapping()
    }

    override suspend fun fetchStatus() = handleApiUseCase.executeDefaultApi {
        weatherApiClient.getStatus()
    }

    override suspend fun fetchWebcamArchiveImages(
        archiveBaseUrl: String,
        date: LocalDate,
    ) = handleApiUseCase.executeDefaultApi {
        // The archive URL is built inside the lambda, so this step also runs under
        // executeDefaultApi. The result is passed to the client as a full URL.
        val normalizedArchiveUrl = createWebcamArchiveImagesDownloadLinkUseCase(
            archiveBaseUrl = archiveBaseUrl,
            date = date,
        )
        weatherApiClient.getWebcamArchiveImages(
            url = normalizedArchiveUrl,
        )
    }
}
