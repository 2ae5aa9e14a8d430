/*
 * Declares suspend Retrofit calls against the legacy weather service, where each call picks the
 * data sections it wants through an include query parameter that is fixed in the path. Every call
 * returns a raw Response, so callers check the HTTP status and body themselves.
 */
package com.brinefen.mobile.shared.weather.core.network.retrofit

import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WeatherDataDto
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WebcamArchiveImageDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LegacyRetrofitWeatherNetworkApi {
    @GET("?" + INCLUDE_SETUP)
    suspend fun getSetupData(): Response<WeatherDataDto>

    @GET("?" + INCLUDE_STATUS)
    suspend fun getStatus(): Response<WeatherDataDto>

    @GET("?" + INCLUDE_FULL_WEATHER)
    suspend fun getWeather(@Query("q") locationId: String): Response<WeatherDataDto>

    @GET("?" + INCLUDE_BASIC_WEATHER)
    suspend fun getLocationBasedBasicWeather(@Query("ll") longitudeLatitudeString: String, @Query("elevation") elevation: Double): Response<WeatherDataDto>

    @GET("?" + INCLUDE_EMPTY)
    suspend fun getLocationBasedWeather(@Query("ll") longitudeLatitudeString: String, @Query("elevation") elevation: Double): Response<WeatherDataDto>

    @GET("?" + INCLUDE_EMPTY)
    suspend fun getWeatherDelta(@Query("q") locationIds: String, @Query("t") lastUpdatedTimestamp: Long): Response<WeatherDataDto>

    @GET
    suspend fun getWebcamArchiveImages(@Url url: String): Response<List<WebcamArchiveImageDto>>

    /**
     * These are compile-time constants so they can be concatenated inside the annotation arguments
     * above.
     */
    companion object {
        private const val INCLUDE_STATUS = "include=Status"
        private const val INCLUDE_SETUP = "include=Countries,Regions,WeatherLocations,Snowforecasts,WeatherText,WeatherTextForecasts,WeatherStations,WeatherStationsMappings,Inca"
        private const val INCLUDE_EMPTY = "include="
        private const val INCLUDE_BASIC_WEATHER = "include=Weather"
        private const val INCLUDE_FULL_WEATHER = "include=SunMoon,Weather,WeatherStations,WeatherStationsMappings,WeatherText,WeatherTextForecasts,Webcams"
    }
}
