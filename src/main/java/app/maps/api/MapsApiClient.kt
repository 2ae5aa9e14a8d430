/*
 * Builds a Json parser and an OkHttpClient, once per instance; the client runs at most eight
 * requests at once and has 60-second connect, read and write timeouts.
 */
package app.maps.api

import app.maps.offline.MapApiEndpoint
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

class MapsApiClient(
    mapsApiBaseUrl: MapApiEndpoint
) {

    val json: Json = Json {
        // Response fields with no matching property are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        isLenient = false
        // Properties that still hold their default values are written when encoding.
        encodeDefaults = true
    }

    val okHttpClient: OkHttpClient = run {
        val dispatcher = Dispatcher().apply {
            // Sets the request limit under the dispatcher's lock; the setter lets queued calls start.
            synchronized(this) {
                maxRequests = 8
            }
        }

        // A phase that stalls for a full minute fails the call.
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)

        builder.build()
    }

}
