/*
 * OkHttp interceptor that copies every outgoing request, adds a User-Agent header read from the
 * application on each call, and continues the chain.
 */
package app.di

import com.brinefen.mobile.weather.WeatherApplication
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val application: WeatherApplication) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // addHeader appends, so a request that already carries User-Agent ends up with two values.
        requestBuilder.addHeader("User-Agent", application.networkClientUserAgent.userAgent)
        return chain.proceed(requestBuilder.build())
    }
}
