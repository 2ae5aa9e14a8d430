/*
 * An OkHttp interceptor for MapLibre that answers some map requests locally and passes the rest to
 * the network. Checks run in a fixed order. First, one fixed satellite-source URL gets a made-up
 * TileJSON answer. Next, URL prefixes in extraHeadersByPrefix get extra headers and go straight
 * out. Then non-GET requests are forwarded unchanged. Font URLs go network-first, with
 * fontResponse falling back to bundled assets. Style JSON is served from OfflineStyleStore while
 * clientLazy refreshes it in the background, or else fetched and saved by storeStyleResponse.
 * Last, z/x/y tile paths are looked up in TileCacheHolder. The companion's header map and client
 * are shared by every instance.
 */
package app.maplibre

import com.brinefen.mobile.weather.R

import app.db.TileCacheHolder
import app.di.BaseWeatherApplication
import app.geo.MapTile

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.runBlocking

import offline.style.ContextHolder
import offline.style.OfflineStyleStore

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import timber.log.Timber

class MapLibreNetworkRequestInterceptor(
    val context: BaseWeatherApplication,
    val offlineTileDatabaseHandler: TileCacheHolder,
    val fontCache: ContextHolder,
    val styleOfflineStore: OfflineStyleStore,
) : Interceptor {

    /**
     * The token is fetched once, on the first satellite-source request, and reused for every later
     * one from this instance.
     */
    val skuLazy = lazy { SkuManager().getSkuToken() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // The match is by prefix, so a query string on this URL still matches. The answer is built
        // with no network call and points the raster source at Mapbox satellite tiles with the sku
        // and access token appended.
        if (url.startsWith("https://tiles.maps.example/data/fake_mapbox_satelite.json")) {
            val urlContent = """
                  {
                   "tiles": [
                    "https://api.mapbox.com/v4/mapbox.satellite/{z}/{x}/{y}@2x.png?sku=${skuLazy.value}&access_token=${context.getString(
                R.string.mapbox_access_token
            )}"
                   ],
                   "type":"raster",
                   "tileSize":256,
                   "minzoom":0,
                   "maxzoom":18
                  }
            """.trimIndent()
            return Response.Builder()
                .code(200)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .body(
                    urlContent.toByteArray(Charsets.UTF_8)
                        .toResponseBody("application/json".toMediaType())
                )
                .request(request)
                .build()
        }

        // The first matching prefix returns at once, so these requests skip all font, style and
        // tile handling below. If two prefixes both match, the map's iteration order decides which
        // one's headers are used.
        for ((key, value) in extraHeadersByPrefix) {
            if (url.startsWith(key)) {
                val newRequest = request.newBuilder()
                // header() replaces any existing value of the same name instead of adding a second
                // one.
                value.forEach { header ->
                    newRequest.header(header.key, header.value)
                }
                return chain.proceed(newRequest.build())
            }
        }

        // Only GET requests are ever served from the local stores.
        if (request.method != "GET")
            return chain.proceed(request)

        if (url.contains("/fonts/")) {
            // On an IOException, the bundled font is returned if one resolves, otherwise the
            // original exception is rethrown.
            val response = try {
                chain.proceed(request)
            } catch (e: IOException) {
                return fontResponse(url, request) ?: throw e
            }

            return if (response.isSuccessful) {
                response
            } else {
                // A non-2xx answer is also replaced by the bundled font when one exists, otherwise
                // the error response passes through unchanged.
                fontResponse(url, request) ?: response
            }

        } else if (url.endsWith(".json")) {
            // for json files, we want to cache the data offline
            val offlineData = runBlocking {
                styleOfflineStore.getStyleData(url)
            }
            // runBlocking holds this OkHttp thread until the store lookup finishes. When a copy
            // exists, the caller gets it at once and the network refresh only updates the store
            // for later requests.
            if (offlineData != null) {
                // Without the if-none-match header the server cannot answer 304 with an empty
                // body, so the refresh receives a full body and an etag worth storing.
                val newReq = request.newBuilder().removeHeader("if-none-match").build()
                // The refresh runs on the shared client rather than on the chain, so it happens
                // asynchronously and does not pass through this interceptor again.
                clientLazy.value.newCall(newReq).also { call ->
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Timber.d(e, "Unable to load $url")
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (response.isSuccessful) {
                                val byteArray = response.body!!.bytes()
                                val data = if (byteArray.size > 0) String(byteArray) else null
                                val etag = response.headers["etag"]
                                // An empty body or a missing etag leaves the stored copy
                                // untouched.
                                if (data != null && etag != null) {
                                    runBlocking {
                                        styleOfflineStore.storeStyleData(url, data, etag)
                                    }
                                }
                            } else {
                                Timber.d("Unable to handle response for $url ${if (url.length > 300) "..." else ""} ${response.body?.string()}")
                            }
                        }
                    })
                }
                // The stored etag is echoed back so MapLibre can send it later as if-none-match.
                return Response.Builder()
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .body(
                        offlineData.styleJson.toByteArray(Charsets.UTF_8)
                            .toResponseBody("application/json".toMediaType())
                    )
                    .header("etag", offlineData.etag)
                    .message("OK")
                    .request(request)
                    .build()
            }
            val response = try {
                chain.proceed(request)
            } catch (e: IOException) {
                // no network yet
                if (request.headers["if-none-match"] != null) {
                    return Response.Builder()
                        .protocol(Protocol.HTTP_1_1)
                        .code(304)
                        .body("".toByteArray(Charsets.UTF_8).toResponseBody("application/json".toMediaType()))
                        .message("Not Modified")
                        .request(request)
                        .build()
                } else {
                    throw e
                }
            }
            // The body is only peeked, so the response handed back still has a readable body.
            storeStyleResponse(url, response)
            return response
        }

        // serve tiles from the offline tile databases, except for tiles requested from mapbox
        val segments = request.url.pathSegments
        // Paths are read from the end as .../{map}/{z}/{x}/{y}.ext. For example,
        // /t/v1/summer/12/2200/1434.png gives map "summer", z=12, x=2200, y=1434. Any non-numeric
        // part leaves tile null, and the request is forwarded.
        if (request.url.host != "api.mapbox.com" && segments.size > 4) {
            val z = segments[segments.size - 3].toIntOrNull()
            val x = segments[segments.size - 2].toIntOrNull()
            val y =
                segments[segments.size - 1].substringBefore(".").toIntOrNull()
            val tile =
                if (z == null || x == null || y == null) null else MapTile(x, y, z)
            val mapName = segments[segments.size - 4]
            val tileData = tile?.let { offlineTileDatabaseHandler.getTileData(it, mapName) }
            // On a cache miss the request falls through to the network.
            if (tileData != null) {
                return Response.Builder()
                    .protocol(Protocol.HTTP_2)
                    .code(200)
                    .message("OK")
                    .body(tileData.toResponseBody())
                    .request(request)
                    .build()
            }
        }

        return chain.proceed(request)
    }

    /**
     * The font URL is mapped to a bundled asset path, and that asset is returned as a 200
     * response, or null if it cannot be read. For example, .../fonts/Barlow%20Bold/0-255.pbf?k=1
     * decodes to a URL containing "barlow" and "bold", so it resolves to BarlowBold/0-255.pbf.
     */
    fun fontResponse(fontUrl: String, request: Request): Response? {
        var fontDataPath: String? = null

        val fileName = fontUrl.split("/").lastOrNull()?.substringBefore("?") ?: return null
        val lowercaseUrl = try {
            // Decoding turns escapes such as %20 into characters, so the substring checks below
            // see the font names. If decoding fails, the default regular font is used.
            URLDecoder.decode(fontUrl, StandardCharsets.UTF_8.name()).lowercase(Locale.getDefault())
        } catch (e: Exception) {
            Timber.d(e, "Failed to decode url $fontUrl")
            null
        }
        if (lowercaseUrl == null) {
            fontDataPath = "OpenSansRegular/$fileName"
        } else {
            // Bold is checked before italic and regular, so a URL containing several of these
            // words gets the first match in this order.
            if (lowercaseUrl.contains("bergfexmap")) {
                fontDataPath = when {
                    lowercaseUrl.contains("bold") -> "BrinefenMapBold/brinefen_bold_${fileName}"
                    lowercaseUrl.contains("italic") -> "BrinefenMapItalic/brinefen_italic_${fileName}"
                    lowercaseUrl.contains("regular") -> "BrinefenMapRegular/brinefen_regular_${fileName}"
                    else -> null
                }
            }
            // Any URL not matched above, including a matching family with no recognised weight,
            // falls back to OpenSansRegular.
            if (fontDataPath == null) {
                fontDataPath =
                    if (lowercaseUrl.contains("barlow")) {
                        when {
                            lowercaseUrl.contains("bold") -> "BarlowBold/$fileName"
                            lowercaseUrl.contains("medium") -> "BarlowMedium/${fileName}"
                            else -> null
                        } ?: "OpenSansRegular/$fileName"
                    } else {
                        "OpenSansRegular/$fileName"
                    }
            }
        }

        val data = fontDataPath?.let { path ->
            try {
                val inputStream = fontCache.context.assets.open(path)
                // available() is only a sizing hint, with at least DEFAULT_BUFFER_SIZE used.
                // copyTo reads the stream to its end either way.
                val bos = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, inputStream.available()))
                inputStream.copyTo(bos)
                bos.toByteArray()
            } catch (e: Exception) {
                Timber.d(e, "Failed to load font($path) for $fontUrl")
                null
            }
        }
        // A missing asset or a read failure yields null, so the caller keeps the network result or
        // error.
        if (data == null) {
            return null
        }

        return Response.Builder()
            .protocol(Protocol.HTTP_2)
            .code(200)
            .message("OK")
            .body(data.toResponseBody())
            .request(request)
            .build()
    }

    /**
     * Data is stored only for 2xx responses with a non-empty body and an etag header. peekBody
     * copies the body without consuming it, and runBlocking blocks the calling thread until the
     * store write completes.
     */
    @Throws(IOException::class)
    fun storeStyleResponse(url: String, response: Response) {
        if (response.isSuccessful) {
            val data = response.peekBody(Long.MAX_VALUE).bytes().takeIf { it.size > 0 }?.toString(Charsets.UTF_8)
            if (data != null) {
                val etag = response.headers["etag"]
                if (etag != null) {
                    runBlocking {
                        styleOfflineStore.storeStyleData(url, data, etag)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val extraHeadersByPrefix = ConcurrentHashMap<String, Map<String, String>>()

        @JvmField
        val clientLazy = lazy { OkHttpClient() }
    }
}
