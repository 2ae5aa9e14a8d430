/*
 * Declares suspend Retrofit calls for the newer weather service: location search, detailed
 * weather, a state forecast mapping and a feedback POST. Paths resolve against the base URL,
 * except for feedback, which takes its full URL from the caller.
 */
package com.brinefen.mobile.shared.weather.core.network.retrofit

import com.brinefen.mobile.shared.weather.core.network.model.StateForecastMappingDto
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import com.brinefen.mobile.shared.weather.core.network.model.WeatherLocationDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.BrinefenResponseDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RetrofitWeatherNetworkApi {
    @GET("search")
    suspend fun searchWeatherLocations(
        @Query("query") query: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): Response<List<WeatherLocationDto>>

    @GET("detail")
    suspend fun getWeather(
        @Query("ids[]") locationIds: List<String>,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("ele") elevation: Int?,
    ): Response<List<WeatherDto>>

    @GET("state-forecast")
    suspend fun getStateForecastMapping(): Response<List<StateForecastMappingDto>>

    @POST // Full URL is passed by the caller
    suspend fun submitFeedback(
        @Url url: String,
        @Body request: SubmitFeedbackRequest,
    ): Response<BrinefenResponseDto<Long, ResponseBody>>
}
