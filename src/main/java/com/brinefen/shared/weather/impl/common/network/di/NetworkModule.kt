/*
 * Supplies the weather OkHttpClient and Json under their own qualifiers, so they don't clash with
 * other clients or Json instances in the singleton graph.
 */
package com.brinefen.shared.weather.impl.common.network.di

import app.cancellation.NetworkRequestRetryUseCase
import app.coroutine3.HeadersInterceptor
import com.brinefen.mobile.shared.weather.core.network.retrofit.interceptor.RetryInterceptor
import app.coroutine3.SigningInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @WeatherHttpClient
    fun provideHttpClient(
        dispatcher: CoroutineDispatcher,
        networkRequestRetryUseCase: app.cancellation.NetworkRequestRetryUseCase,
        authSigningInterceptor: SigningInterceptor,
        deviceInfoInterceptor: HeadersInterceptor,
    ): OkHttpClient = OkHttpClient.Builder().apply {
        // Connect, read and write each time out after 60 seconds.
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added, so Sentry wraps everything
        // below it. When RetryInterceptor proceeds again, the header and signing interceptors
        // after it run again on each attempt.
        addInterceptor(SentryOkHttpInterceptor())
        addInterceptor(RetryInterceptor(networkRequestRetryUseCase, dispatcher))
        addInterceptor(deviceInfoInterceptor)
        // Added last, so it runs after the device headers have been added.
        addInterceptor(authSigningInterceptor)
    }.build()

    @Provides
    @WeatherJson
    fun providesNetworkJson(): Json = Json {
        configureJson(this)
    }

    /**
     * ignoreUnknownKeys stops extra server fields from failing decoding. explicitNulls = false
     * lets missing nullable fields decode as null. isLenient accepts loosely formatted JSON such
     * as unquoted strings.
     */
    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.explicitNulls = false
        builder.isLenient = true
    }
}
