// Stands in for the signing of requests to the app's hosted weather service: its scheme and keys
// are not in the tree, so this stand-in passes each request on as it is, unsigned.
package app.coroutine3

import okhttp3.Interceptor
import okhttp3.Response

class SigningInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
