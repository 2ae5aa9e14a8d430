/*
 * Declares the suspending calls to the weather backend: v2 JSON lookups by location ids,
 * coordinates or search text, three fixed-query reads of the legacy export, a webcam archive read
 * from a full URL, and a feedback post. Each call returns a Retrofit Response, so an HTTP error
 * status comes back as a value for the caller to check, while a transport failure still throws.
 */
package com.brinefen.shared.weather.impl.common.network.retrofit

import app.feedback.model.SubmitFeedbackRequest
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WebcamArchiveImageDto
import kotlinx.serialization.json.JsonElement
import network.response.BrinefenResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service for the weather backend; the v2 JSON endpoints and the legacy weather.php
 * export are served from the same base URL.
 */
internal interface WeatherApiClient {
    /**
     * Each id becomes its own ids[] parameter, e.g. ids a and b give ids[]=a&ids[]=b; a null lat,
     * lng or ele is left out of the URL.
     */
    @GET("api/apps/weather/v2/detail")
    suspend fun getWeather(
        @Query("ids[]") locationIds: List<String>,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("ele") elevation: Int?,
    ): Response<List<WeatherDto>>

    @GET("api/apps/weather/v2/state-forecast")
    suspend fun getStateForecastMapping(): Response<List<StateForecastMappingDto>>

    @GET("export/apps/weather.php?$INCLUDE_SETUP")
    suspend fun getSetupData(): Response<WeatherDataDto>

    @GET("export/apps/weather.php?$INCLUDE_STATUS")
    suspend fun getStatus(): Response<WeatherDataDto>

    /**
     * Only changes since lastUpdatedAt (epoch seconds) are requested; the ids go as one
     * comma-separated value.
     */
    @GET("export/apps/weather.php?$INCLUDE_WEATHER_DELTA")
    suspend fun getWeatherDelta(
        @Query("q") locationIds: String,
        @Query("t") lastUpdatedAt: Long,
    ): Response<WeatherDataDto>

    /**
     * No relative path: the full archive URL passed in replaces the base URL for this call.
     */
    @GET
    suspend fun getWebcamArchiveImages(
        @Url url: String,
    ): Response<List<WebcamArchiveImageDto>>

    /**
     * A null query is left out of the URL, so a search can run on coordinates alone.
     */
    @GET("api/apps/weather/v2/search")
    suspend fun searchWeatherLocations(
        @Query("query") query: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): Response<List<WeatherLocationDto>>

    @POST("api/apps/weather/rating")
    suspend fun submitFeedback(
        @Body request: SubmitFeedbackRequest,
    ): Response<BrinefenResponseDto<Long, JsonElement>>

    /**
     * These must be compile-time constants because they are interpolated into annotation
     * arguments.
     */
    companion object {
        private const val INCLUDE_SETUP =
            "include=Countries,Regions,WeatherLocations,Snowforecasts,WeatherText,WeatherTextForecasts,WeatherStations,WeatherStationsMappings,Inca"
        private const val INCLUDE_STATUS = "include=Status"
        // The delta list leaves out the Countries, Regions, WeatherLocations and
        // WeatherTextForecasts blocks of the setup list and adds IncaSnow.
        private const val INCLUDE_WEATHER_DELTA =
            "include=Snowforecasts,IncaSnow,WeatherStations,WeatherStationsMappings,WeatherText,Inca"
    }
}
