/*
 * Checks that the remote advertisement repository reads the branding block of a status response
 * served by a local mock server. It also checks that a response without branding, or a server
 * error, gives null instead of an advertisement.
 */
package adrepository

import advertisement.AdvertisementImage
import app.cancellation.HandleApiUseCase
import com.brinefen.shared.weather.impl.common.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase
import com.brinefen.shared.weather.impl.common.network.retrofit.RetrofitWeatherNetwork
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvertisementRemoteRepositoryImplTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own started server and
     * repository.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Retrofit points at the server's root; ignoreUnknownKeys lets through response fields the
     * models lack.
     */
    private val repository = AdvertisementRemoteRepositoryImpl(
        RetrofitWeatherNetwork(
            server.url("/").toString(),
            OkHttpClient(),
            Json { ignoreUnknownKeys = true },
            CreateWebcamArchiveImagesDownloadLinkUseCase(),
            HandleApiUseCase(),
        ),
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun advertisementComesFromTheStatusBranding() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"Options":null,"Timings":null,"Status":{"Branding":{"ID":"b1","BackgroundImage":"https://localhost/start.png",
                "TargetUrlStart":"https://localhost/start","ContentImage":"https://localhost/content.png","AdInterval":60}}}""",
            ),
        )

        // The !! fails the test at once if no advertisement was parsed.
        val advertisement = repository.fetchAdvertisement()!!

        assertEquals("b1", advertisement.id)
        assertEquals(60, advertisement.adInterval)
        // The interstitial takes the background image and the start target; its third value is
        // null here.
        assertEquals(AdvertisementImage.Interstitial("https://localhost/start.png", "https://localhost/start", null), advertisement.interstitial)
        // The content image has no target link, so there is no banner.
        assertNull(advertisement.content)
    }

    @Test
    fun noAdvertisementWithoutBrandingOrOnError() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"Options":null,"Timings":null,"Status":{"Timestamp":1}}"""))
        assertNull(repository.fetchAdvertisement())

        // Each enqueued response answers the next request, so this 500 meets the second fetch.
        server.enqueue(MockResponse().setResponseCode(500))
        assertNull(repository.fetchAdvertisement())
    }
}
