package app.maps.api

import retrofit2.http.GET
import kotlin.Result
import mapsetting.dto.MapCatalogResponse

internal interface MapInfoApi {

    /**
     * The path is relative, so it resolves against the Retrofit base URL. Nullable (never null
     * here) for the reason WeatherRadarApi.weatherRadar gives.
     */
    @GET("map_info_v2.json")
    suspend fun getMapInfo(): Result<MapCatalogResponse>?
}
