/*
 * Builds the HTTP call factory and the JSON parser for the network layer. Three interceptors are
 * chained onto one OkHttpClient, and the dispatcher is shared by the retry and query-parameter
 * interceptors.
 */
package com.brinefen.mobile.weather.core.network.di

import com.brinefen.mobile.weather.core.network.retrofit.interceptor.QueryParameterInterceptor
import com.brinefen.mobile.weather.core.network.retrofit.interceptor.RetryInterceptor
import interceptor.RequestInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import license.LicenseRepository
import okhttp3.Call
import okhttp3.OkHttpClient
import preferences.PreferencesDataSource
import retry.NetworkRequestRetryUseCase

@Suppress("unused", "FunctionName")
object NetworkModule {
    /**
     * OkHttp runs application interceptors in the order added. So RequestInterceptor sees each
     * request first, then RetryInterceptor, then QueryParameterInterceptor. Any request that
     * RetryInterceptor passes on through the chain goes through QueryParameterInterceptor again.
     */
    fun okHttpCallFactory(
        appVersionName: String,
        buildVersionRelease: String,
        dispatcher: CoroutineDispatcher,
        preferencesDataSource: PreferencesDataSource,
        licenseRepository: LicenseRepository,
        networkRequestRetryUseCase: NetworkRequestRetryUseCase
    ): Call.Factory = OkHttpClient.Builder()
        .addInterceptor(RequestInterceptor())
        .addInterceptor(RetryInterceptor(networkRequestRetryUseCase, dispatcher))
        .addInterceptor(
            QueryParameterInterceptor(
                appVersionName = appVersionName,
                buildVersionRelease = buildVersionRelease,
                preferences = preferencesDataSource,
                licenseRepository = licenseRepository,
                dispatcher = dispatcher
            )
        ).build()

    /**
     * Keeps decoding tolerant of response payloads that differ from the DTOs.
     */
    fun providesNetworkJson(): Json = Json {
        // Fields the server sends that no DTO declares are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        isLenient = true
    }
}
