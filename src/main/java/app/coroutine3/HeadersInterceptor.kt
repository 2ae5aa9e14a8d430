package app.coroutine3

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device information to each request: app version, operating system ("a" for Android)
 * and its version, and the device type. header() replaces a value the request already carries.
 */
class HeadersInterceptor(
    private val versionName: String,
    private val osVersion: String = Build.VERSION.RELEASE,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("v", versionName)
            .header("os", "a")
            .header("osv", osVersion)
            .header("devtype", "phone")
            .build()
        return chain.proceed(request)
    }
}
