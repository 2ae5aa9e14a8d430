/*
 * Builds a Json instance and an OkHttpClient whose calls all pass through the given logging
 * interceptor.
 */
package app.maps.api

import app.coroutine3.LoggingInterceptor
import app.maps.offline.MapApiEndpoint
import app.ui.common.JsonConfigLambda
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

class LoggingMapsApiClient(
    mapsApiBaseUrl: MapApiEndpoint,
    loggingInterceptor: LoggingInterceptor,
) {

    val json: Json = Json(builderAction = JsonConfigLambda(1))

    /**
     * Added as an application interceptor, so it runs once per call.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()

}
