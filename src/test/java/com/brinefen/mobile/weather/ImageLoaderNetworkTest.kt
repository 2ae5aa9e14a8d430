/*
 * Serves one queued response from a local MockWebServer, builds an image loader through the
 * application's newImageLoader and executes a request for that server's URL with a test decoder
 * attached. The assertions check three things: the path the server saw, that the result came from
 * the network, and that the decoded width equals the body's length. That last check ties the image
 * back to the served bytes.
 */
package com.brinefen.mobile.weather

import coil3.ColorImage
import coil3.ImageLoader
import coil3.decode.DataSource
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * An http image through the app's own image loader (WeatherApplication.newImageLoader) and its
 * OkHttp network fetcher. Legacy graphics decode no image, so the request's decoder reads the
 * fetched bytes and answers with a plain image as wide as they are long.
 */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderNetworkTest {
    /**
     * Set on the request itself, so it replaces whatever decoder the loader would otherwise
     * choose. Reading the whole source as UTF-8 consumes the fetched body, so for "banner bytes"
     * the image is 12 pixels wide and 1 high.
     */
    private val fetchedBytes = object : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader) = object : Decoder {
            override suspend fun decode() = DecodeResult(ColorImage(width = result.source.source().readUtf8().length, height = 1), isSampled = false)
        }
    }

    @Test
    fun theAppsImageLoaderFetchesAnHttpImage() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().writeUtf8("banner bytes")))
            val app = RuntimeEnvironment.getApplication() as WeatherApplication

            val result = app.newImageLoader(app).execute(
                ImageRequest.Builder(app).data(server.url("/banner.png").toString()).decoderFactory(fetchedBytes).build(),
            )

            // takeRequest waits up to five seconds and yields null if no request arrived, so a
            // loader that never reached the server fails here instead of hanging.
            assertEquals("/banner.png", server.takeRequest(5, TimeUnit.SECONDS)?.path)
            // The cast throws if execute returned an error result, so a failed fetch surfaces as a
            // ClassCastException rather than an assertion message.
            assertEquals(DataSource.NETWORK, (result as SuccessResult).dataSource)
            assertEquals("banner bytes".length, result.image.width)
        }
    }
}
