/*
 * Runs each OkHttp call through NetworkRequestRetryUseCase with retry count and backoff settings
 * fixed at construction. runBlocking makes the thread wait until the use case finishes.
 */
package com.brinefen.mobile.weather.core.network.retrofit.interceptor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import usecase.NetworkRequestRetryUseCase
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class RetryInterceptor(
    private val networkRequestRetryUseCase: NetworkRequestRetryUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val maxRetries: Int = 3,
    private val initialDelay: Duration = 1_000.milliseconds,
    private val maxDelay: Duration = 5_000.milliseconds,
    private val factor: Double = 2.0,
) : Interceptor {

    /**
     * The settings are passed to the use case unchanged; by default they are 3 retries, 1000 ms
     * initial delay, factor 2.0 and a 5000 ms cap.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(ioDispatcher) {
        networkRequestRetryUseCase.retry(
            maxRetries = maxRetries,
            initialDelay = initialDelay,
            maxDelay = maxDelay,
            factor = factor,
        ) {
            // Each attempt re-sends the same chain request, and the use case's result is cast to
            // Response.
            chain.proceed(chain.request())
        } as Response
    }
}
