package app.network2

import http.RetrofitClient

/**
 * Keeps one client instance for sharing.
 */
class RetrofitHolder(
    val retrofit: RetrofitClient
)
