package com.brinefen.shared.weather.impl.weatherRadar.network

import retrofit2.http.GET

interface WeatherRadarApi {
    /**
     * Returns Result, so failures arrive as a value rather than thrown; this needs a
     * Result-capable call adapter.
     */
    @GET("weather/v2/rain-radar")
    suspend fun weatherRadar(): Result<WeatherRadarResponse>
}
