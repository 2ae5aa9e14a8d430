/*
 * Downloads a URL's body as text on the IO dispatcher with a new OkHttp client, returning null on
 * a non-success status, a missing body or any thrown error.
 */
package maplibre

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun fetchJsonFromUrl(url: String): String? {
    return try {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            // use closes the response, and so its body, once the text has been read or the status
            // rejected.
            OkHttpClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        }
    } catch (e: Throwable) {
        null
    }
}
