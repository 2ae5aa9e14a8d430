/*
 * OkHttp interceptor that adds the holder's User-Agent value as a header to each request it
 * handles.
 */
package advertising.network

import app.network.UserAgentHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(val userAgent: UserAgentHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // addHeader appends rather than replaces any existing User-Agent.
        builder.addHeader("User-Agent", userAgent.userAgent)
        return chain.proceed(builder.build())
    }
}
