/*
 * Adds client metadata to each request passing through OkHttp: query parameters for app version,
 * pro or lite tier, OS version, screen size, timestamps and output format, plus the locale
 * language unless it is "de", and a uuid header. Inside runBlocking it waits on the client UUID
 * flow, two stored screen dimensions and the license status, so the calling thread blocks until
 * all are read and only then sends the rewritten request down the chain.
 */
package com.brinefen.mobile.shared.weather.core.network.retrofit.interceptor

import ck.GeneralPreferences
import ck.readValue
import ck.screenHeightKey
import ck.screenWidthKey
import cl.LicenseRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

internal class QueryParameterInterceptor(
    private val versionName: String,
    private val buildVersionRelease: String,
    private val generalPreferences: GeneralPreferences,
    private val licenseRepository: LicenseRepository,
    private val clientUuidFlow: Flow<String>,
    private val ioDispatcher: CoroutineDispatcher,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(ioDispatcher) {
        val request = chain.request()

        val clientUuid = this.let {
            // first() suspends until the flow emits, and throws NoSuchElementException if the flow
            // completes empty, failing the request.
            clientUuidFlow.first()
        }

        val screenWidth = generalPreferences.dataStore.readValue(screenWidthKey)
        val screenHeight = generalPreferences.dataStore.readValue(screenHeightKey)

        // A license flow that completes without emitting counts as lite.
        val isPro = licenseRepository.proStatus().firstOrNull() ?: false

        val url = request.url.newBuilder().apply {
            addQueryParameter("v", versionName)
            addQueryParameter("apptype", if (isPro) "pro" else "lite")
            addQueryParameter("os", "a")
            addQueryParameter("osv", buildVersionRelease)
            addQueryParameter("devtype", "phone")
            // tz is in seconds and zts below is in milliseconds, e.g. 1700000000123 ms gives
            // tz=1700000000.
            addQueryParameter("tz", (System.currentTimeMillis() / 1000).toString())
            addQueryParameter("swidth", screenWidth.toString())
            addQueryParameter("sheight", screenHeight.toString())
            addQueryParameter("output", "json")
            addQueryParameter("ref", "play")
            addQueryParameter("zts", System.currentTimeMillis().toString())

            // A blank default language falls back to "en".
            val language = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en"
            if (language != "de") {
                addQueryParameter("lang", language)
            }
        }.build()

        val newRequest = request.newBuilder().apply {
            addHeader("uuid", clientUuid)
            url(url)
        }.build()

        chain.proceed(newRequest)
    }
}
