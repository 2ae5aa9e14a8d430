/*
 * Retrofit contract for the weather backend: JSON endpoints under api/apps/weather/v2, plus an
 * older export/apps/weather.php script whose data set is chosen by a fixed include query string.
 * Every call is suspend and returns a Retrofit Response, so callers check the status code and the
 * nullable body themselves. The companion constants are spliced into the annotation paths at
 * compile time.
 */
package com.brinefen.mobile.shared.weather.core.network.retrofit

import com.brinefen.mobile.shared.weather.core.network.model.StateForecastMappingDto
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import com.brinefen.mobile.shared.weather.core.network.model.WeatherLocationDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.BrinefenResponseDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WeatherDataDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WebcamArchiveImageDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import hv.ResponsePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

public interface WeatherApiClient {
    /**
     * Retrofit repeats the ids[] key once for each list element, and it leaves out lat, lng or ele
     * when they are null.
     */
    @GET("api/apps/weather/v2/detail")
    public suspend fun getWeather(
        @Query("ids[]") locationIds: List<String>,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("ele") elevation: Int?,
    ): Response<List<WeatherDto>>

    @GET("api/apps/weather/v2/state-forecast")
    public suspend fun getStateForecastMapping(): Response<List<StateForecastMappingDto>>

    /**
     * The include string is already part of the relative URL, so this call sends a fixed query and
     * takes no parameters.
     */
    @GET("export/apps/weather.php?$INCLUDE_SETUP")
    public suspend fun getSetupData(): Response<WeatherDataDto>

    @GET("export/apps/weather.php?$INCLUDE_STATUS")
    public suspend fun getStatus(): Response<WeatherDataDto>

    /**
     * Unlike getWeather, q takes all location ids as one preformatted string.
     */
    @GET("export/apps/weather.php?$INCLUDE_WEATHER_DELTA")
    public suspend fun getWeatherDelta(
        @Query("q") locationIds: String,
        @Query("t") lastUpdatedTimestamp: Long,
    ): Response<WeatherDataDto>

    @GET
    public suspend fun getWebcamArchiveImages(
        @Url url: String,
    ): Response<List<WebcamArchiveImageDto>>

    /**
     * Any null argument is left out of the query, so a caller can search by text, by coordinates
     * or by both.
     */
    @GET("api/apps/weather/v2/search")
    public suspend fun searchWeatherLocations(
        @Query("query") query: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): Response<List<WeatherLocationDto>>

    /**
     * The request object is sent as the body, serialized by whichever converter the Retrofit
     * instance was built with.
     */
    @POST("api/apps/weather/rating")
    public suspend fun submitFeedback(
        @Body request: SubmitFeedbackRequest,
    ): Response<BrinefenResponseDto<Long, ResponsePayload>>

    public companion object {
        // These must be const val, because annotation arguments only accept compile-time
        // constants.
        private const val INCLUDE_SETUP =
            "include=Countries,Regions,WeatherLocations,Snowforecasts,WeatherText,WeatherTextForecasts,WeatherStations,WeatherStationsMappings,Inca"
        private const val INCLUDE_STATUS = "include=Status"
        private const val INCLUDE_WEATHER_DELTA =
            "include=Snowforecasts,IncaSnow,WeatherStations,WeatherStationsMappings,WeatherText,Inca"
    }
}
