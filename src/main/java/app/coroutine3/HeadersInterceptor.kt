/*
 * Copies each outgoing request with five fixed-name headers added or replaced, then sends it on
 * down the chain.
 */
package app.coroutine3

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Describes the device on every request: app version, operating system and its version, device
 * type and language, each as a header. A blank locale language is sent as "en".
 */
class HeadersInterceptor(
    private val appVersionName: String,
    private val osVersion: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a change of the default locale takes effect on the next call.
        val language = Locale.getDefault().language.ifBlank { "en" }
        // header() replaces any earlier value under the same name.
        val request = chain.request().newBuilder()
            .header("v", appVersionName)
            .header("os", "a")
            .header("osv", osVersion)
            .header("devtype", "phone")
            .header("lang", language)
            .build()
        return chain.proceed(request)
    }
}
