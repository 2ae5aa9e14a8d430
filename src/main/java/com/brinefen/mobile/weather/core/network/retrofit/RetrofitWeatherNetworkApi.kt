/*
 * Declares the Retrofit endpoints for the weather backend. Most GET calls use a path that is only
 * a query string, so they resolve against the base URL with a fixed include list choosing which
 * data sections come back, plus per-call parameters. Webcam archive and feedback calls take a full
 * URL through @Url. Each method returns the raw Response, so callers check the status and body
 * themselves.
 */
package com.brinefen.mobile.weather.core.network.retrofit

import com.brinefen.mobile.weather.core.network.model.BrinefenResponseDto
import com.brinefen.mobile.weather.core.network.model.WeatherDataDto
import com.brinefen.mobile.weather.core.network.model.WebcamArchiveImageDto
import com.brinefen.mobile.weather.core.network.model.requests.SubmitFeedbackRequest
import oo.a0_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RetrofitWeatherNetworkApi {

    companion object {
        private const val INCLUDE_SETUP = "include=Countries,Regions,WeatherLocations,Snowforecasts,WeatherText,WeatherTextForecasts,WeatherStations,WeatherStationsMappings,Inca"

        private const val INCLUDE_STATUS = "include=Status"
        private const val INCLUDE_FULL_WEATHER = "include=SunMoon,Weather,WeatherStations,WeatherStationsMappings,WeatherText,WeatherTextForecasts,Webcams"
        private const val INCLUDE_BASIC_WEATHER = "include=Weather"

        private const val INCLUDE_EMPTY = "include="
        private const val SUBMIT_USER_FEEDBACK_URL = "https://api.weather-service.example/api/apps/weather/rating"
    }

    /**
     * The leading question mark makes the relative path a bare query, so the request goes to the
     * base URL itself.
     */
    @GET("?$INCLUDE_SETUP")
    suspend fun getSetupData(): Response<WeatherDataDto>

    @GET("?$INCLUDE_STATUS")
    suspend fun getStatus(): Response<WeatherDataDto>

    @GET("?$INCLUDE_FULL_WEATHER")
    suspend fun getWeather(
        @Query(value = "q") locationId: String,
    ): Response<WeatherDataDto>

    @GET("?$INCLUDE_BASIC_WEATHER")
    suspend fun getLocationBasedBasicWeather(
        @Query("ll") longitudeLatitudeString: String,
        @Query("elevation") elevation: Double,
    ): Response<WeatherDataDto>

    /**
     * Sends include with an empty value, which differs from getLocationBasedBasicWeather only in
     * the include list.
     */
    @GET("?$INCLUDE_EMPTY")
    suspend fun getLocationBasedWeather(
        @Query("ll") longitudeLatitudeString: String,
        @Query("elevation") elevation: Double,
    ): Response<WeatherDataDto>

    /**
     * locationIds is passed as one string, so several ids must already be joined by the caller; t
     * carries the caller's last update timestamp.
     */
    @GET("?$INCLUDE_EMPTY")
    suspend fun getWeatherDelta(
        @Query(value = "q") locationIds: String,
        @Query(value = "t") lastUpdatedTimestamp: Long,
    ): Response<WeatherDataDto>

    /**
     * The given url replaces the base URL path for this call, so the caller builds the full
     * archive address.
     */
    @GET
    suspend fun getWebcamArchiveImages(
        @Url url: String,
    ): Response<List<WebcamArchiveImageDto>>

    /**
     * Because url has a default but comes before request, callers that omit url must pass request
     * as a named argument.
     */
    @POST
    suspend fun submitFeedback(
        @Url url: String = SUBMIT_USER_FEEDBACK_URL,
        @Body request: SubmitFeedbackRequest,
    ): Response<BrinefenResponseDto<Long, a0_2>>
}
