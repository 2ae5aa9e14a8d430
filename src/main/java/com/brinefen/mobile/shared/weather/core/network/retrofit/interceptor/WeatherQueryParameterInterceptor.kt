/*
 * Adds app, device and locale query parameters and two headers to each outgoing OkHttp request
 * before passing it down the chain. Every call first reads a uuid, the stored screen size and the
 * current license state, so it blocks the network thread until those suspend reads finish.
 */
package com.brinefen.mobile.shared.weather.core.network.retrofit.interceptor

import preferences.GeneralPreferences
import preferences.PreferenceKeys
import preferences.readPreference
import license.LicenseRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import java.util.Locale
import uuid.UuidProvider
import okhttp3.Interceptor
import okhttp3.Response

class WeatherQueryParameterInterceptor(
    private val versionName: String,
    private val buildVersionRelease: String,
    private val userAgent: String,
    private val generalPreferences: GeneralPreferences,
    private val uuidProvider: UuidProvider,
    private val licenseRepository: LicenseRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : Interceptor {
    /**
     * runBlocking bridges OkHttp's synchronous intercept to the suspend reads on ioDispatcher, and
     * its block's value, the proceeded response, is what intercept returns.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(ioDispatcher) {
        val request = chain.request()

        val uuid = uuidProvider.uuid()
        val screenWidth = generalPreferences.dataStore.readPreference(key = PreferenceKeys.screenWidth)
        val screenHeight = generalPreferences.dataStore.readPreference(key = PreferenceKeys.screenHeight)
        // If the license flow completes without emitting, firstOrNull yields null and the request
        // is tagged as lite.
        val isPro = licenseRepository.licenseFlow().firstOrNull() ?: false

        val url = request.url.newBuilder()
            .addQueryParameter("v", versionName)
            .addQueryParameter("apptype", if (isPro) "pro" else "lite")
            .addQueryParameter("os", "a")
            .addQueryParameter("osv", buildVersionRelease)
            .addQueryParameter("devtype", "phone")
            .addQueryParameter("tz", (System.currentTimeMillis() / 1000).toString())
            .addQueryParameter("swidth", screenWidth.toString())
            .addQueryParameter("sheight", screenHeight.toString())
            .addQueryParameter("output", "json")
            .addQueryParameter("ref", "play")
            .addQueryParameter("zts", System.currentTimeMillis().toString())
            .apply {
                // A blank language falls back to "en"; a German locale sends no lang parameter at
                // all, while French sends lang=fr.
                val deviceLanguage = Locale.getDefault().language?.ifBlank { null } ?: "en"
                if (deviceLanguage != "de") {
                    addQueryParameter("lang", deviceLanguage)
                }
            }
            .build()

        // OkHttp's header() replaces any existing uuid or User-Agent value rather than adding a
        // second one.
        val newRequest = request.newBuilder()
            .header("uuid", uuid)
            .header("User-Agent", userAgent)
            .url(url)
            .build()
        return@runBlocking chain.proceed(newRequest)
    }
}
