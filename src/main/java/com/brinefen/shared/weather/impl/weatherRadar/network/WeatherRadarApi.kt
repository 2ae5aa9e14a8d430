package com.brinefen.shared.weather.impl.weatherRadar.network

import retrofit2.http.GET

interface WeatherRadarApi {
    /**
     * Returns Result, so failures arrive as a value rather than thrown; this needs a
     * Result-capable call adapter. Nullable (never null here), so that the Result stays boxed:
     * Retrofit hands on the boxed Result, which a non-null Result return takes for its value when
     * the answer comes before the call suspends (a ClassCastException).
     */
    @GET("weather/v2/rain-radar")
    suspend fun weatherRadar(): Result<WeatherRadarResponse>?
}
