package app.coroutine3

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with HMAC-SHA256 over its method, path with query, and the time in epoch
 * seconds, keyed with the given secret. The time and the hex signature travel as headers, so the
 * server can recompute the signature. The secret comes from the caller's settings.
 */
class SigningInterceptor(
    private val secret: ByteArray,
    private val clock: () -> Long = { System.currentTimeMillis() / 1000 },
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timestamp = clock().toString()
        val message = request.method + "\n" + request.url.encodedPath +
            (request.url.encodedQuery?.let { "?$it" } ?: "") + "\n" + timestamp
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(secret, ALGORITHM))
        val signature = mac.doFinal(message.toByteArray()).joinToString("") { "%02x".format(it) }
        return chain.proceed(
            request.newBuilder()
                .header("X-Timestamp", timestamp)
                .header("X-Signature", signature)
                .build(),
        )
    }

    private companion object {
        const val ALGORITHM = "HmacSHA256"
    }
}
