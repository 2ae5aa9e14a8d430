/*
 * Adds a fixed set of app, device and session query parameters to every outgoing OkHttp request
 * and then forwards it. Before building the URL it reads the stored uuid, the screen size and the
 * current license state. These suspending reads run inside runBlocking, so the OkHttp thread waits
 * for them. Parameters are appended, so the include query from the Retrofit path stays in the URL.
 */
package com.brinefen.mobile.weather.core.network.retrofit.interceptor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import license.LicenseRepository
import okhttp3.Interceptor
import okhttp3.Response
import preferences.PreferencesDataSource
import preferences.PreferencesKeys
import java.util.Locale

class QueryParameterInterceptor(
    private val versionName: String,
    private val buildVersionRelease: String,
    private val preferencesDataSource: PreferencesDataSource,
    private val licenseRepository: LicenseRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : Interceptor {

    override fun intercept(
        chain: Interceptor.Chain,
    ): Response = runBlocking(ioDispatcher) {
        val request = chain.request()

        val uuid = preferencesDataSource.getUuid()
        val screenWidth = preferencesDataSource.getLong(PreferencesKeys.SCREEN_WIDTH)
        val screenHeight = preferencesDataSource.getLong(PreferencesKeys.SCREEN_HEIGHT)
        // first() takes only the current license emission; because of the == true check, a null or
        // false value sends lite.
        val isPro = licenseRepository.observeLicense().first()

        // newBuilder keeps the existing path and query, so every parameter below is added after
        // them.
        val urlBuilder = request.url.newBuilder()
        urlBuilder.addQueryParameter(
            name = "v",
            value = versionName,
        )

        urlBuilder.addQueryParameter(
            name = "apptype",
            value = if (isPro == true) "pro" else "lite",
        )

        urlBuilder.addQueryParameter(
            name = "os",
            value = "a",
        )

        urlBuilder.addQueryParameter(
            name = "osv",
            value = buildVersionRelease,
        )

        urlBuilder.addQueryParameter(
            name = "devtype",
            value = "phone",
        )

        // Whole seconds since the epoch; for example 1700000000123 ms becomes "1700000000".
        urlBuilder.addQueryParameter(
            name = "tz",
            value = (System.currentTimeMillis() / 1000).toString(),
        )

        urlBuilder.addQueryParameter(
            name = "swidth",
            value = screenWidth.toString(),
        )

        urlBuilder.addQueryParameter(
            name = "sheight",
            value = screenHeight.toString(),
        )

        urlBuilder.addQueryParameter(
            name = "uuid",
            value = uuid,
        )

        urlBuilder.addQueryParameter(
            name = "output",
            value = "json",
        )

        urlBuilder.addQueryParameter(
            name = "ref",
            value = "play",
        )

        // Milliseconds since the epoch, read from the clock separately from tz, so the two values
        // may differ slightly.
        urlBuilder.addQueryParameter(
            name = "zts",
            value = System.currentTimeMillis().toString(),
        )

        // German is the server default, so no lang parameter is sent for it
        val lang = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en"
        // When the default locale's language is blank, the fallback "en" is sent.
        if (lang != "de") {
            urlBuilder.addQueryParameter(
                name = "lang",
                value = lang,
            )
        }

        val url = urlBuilder.build()

        // Only the URL changes; newBuilder carries over the original method, headers and body.
        val newRequest = request.newBuilder()
            .url(url)
            .build()

        chain.proceed(newRequest)
    }
}
