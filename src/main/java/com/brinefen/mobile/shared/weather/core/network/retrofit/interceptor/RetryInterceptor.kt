/*
 * Wraps each OkHttp call in a retry helper, blocking the interceptor thread while the helper
 * reruns the request with the configured attempt limit and delay settings.
 */
package com.brinefen.mobile.shared.weather.core.network.retrofit.interceptor

import app.cancellation.NetworkRequestRetryUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class RetryInterceptor(
    private val networkRequestRetryUseCase: NetworkRequestRetryUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val maxRetries: Int = 3,
    private val initialDelay: Duration = 1000.milliseconds,
    private val maxDelay: Duration = 5000.milliseconds,
    private val factor: Double = 2.0,
) : Interceptor {
    /**
     * runBlocking holds OkHttp's calling thread until the retry call returns, because intercept
     * must hand back a Response synchronously.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(ioDispatcher) {
        // Each attempt sends the unchanged original request down the rest of the chain.
        networkRequestRetryUseCase.retry(
            maxRetries,
            initialDelay,
            maxDelay,
            factor
        ) { chain.proceed(chain.request()) } as Response
    }
}
