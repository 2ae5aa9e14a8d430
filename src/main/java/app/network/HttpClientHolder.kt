package app.network

import okhttp3.OkHttpClient

/**
 * Holds one OkHttpClient instance so it can be passed around as a single value.
 */
class HttpClientHolder(client: OkHttpClient) {
    val client: OkHttpClient = client
}
