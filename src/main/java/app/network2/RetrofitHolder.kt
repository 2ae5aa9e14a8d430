package app.network2

import retrofit2.Retrofit as RetrofitClient

/**
 * Keeps one client instance for sharing.
 */
class RetrofitHolder(
    val retrofit: RetrofitClient
)
