package app.maplibre

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Callback used by [MapLibreNetworkRequestInterceptor] to store a fetched response.
 */
class TileResponseCallback(
    private val owner: MapLibreNetworkRequestInterceptor,
    private val key: String,
) : Callback {
    /**
     * A failed fetch stores nothing, so the key simply stays absent.
     */
    override fun onFailure(call: Call, e: IOException) {
        // No-op
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        // Close the response once it has been stored
        response.use {
            owner.storeStyleResponse(
                key,
                it
            )
        }
    }
}
