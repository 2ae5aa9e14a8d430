/*
 * Checks that showing an advertisement image calls its tracking URL at most once per advertisement
 * view timeout unless forced, and that it records when it last did so. A local JDK HttpServer on a
 * free port counts the hits on /track. The repository is an anonymous object over a DataStore file
 * in a temporary folder, so each test starts with no saved advertisement or marks. The use case
 * gets that repository, a plain OkHttpClient and a dispatch check built on the same repository, so
 * the check reads the mark that the use case writes.
 */
package pc

import advertisement.Advertisement
import advertisement.AdvertisementImage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.advertisement.AdvertisementFlow
import app.advertisement.AdvertisementKeys
import app.advertisement.AdvertisementPreferences
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rc.AdvertisementRepository
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class OnAdvertisementImageShownUseCaseTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val calls = AtomicInteger()
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port when
     * the tracking URL is built; a backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/track") { exchange ->
            calls.incrementAndGet()
            // Status 204 with length -1 sends no body, so the client gets an empty, successful
            // answer.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    /**
     * A delay of 0 stops the server at once, freeing its port after each test.
     */
    @After
    fun stop() = server.stop(0)

    private fun repository(): AdvertisementRepository {
        // The file lives in the rule's folder, which JUnit deletes after each test, so saved
        // advertisements and tracking marks do not carry over to the next test.
        val preferences = AdvertisementPreferences(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "ads.preferences_pb") }))
        return object : AdvertisementRepository {
            override val preferences = preferences
            override fun advertisement() = advertisementFlow()
            override fun advertisementFlow() = AdvertisementFlow(preferences.getPreferenceFlow(AdvertisementKeys.advertisement.key), preferences)
            // The stored long is read as epoch seconds: a stored 90 becomes the instant 90 seconds
            // after the epoch.
            override suspend fun lastDispatchMark(advertisementImage: AdvertisementImage) =
                Instant.fromEpochSeconds(preferences.getLongPreference(AdvertisementKeys.lastTrackingCallItem(advertisementImage.url)), 0)
            override suspend fun save(advertisement: Advertisement) = preferences.setAdvertisement(advertisement)
            // Nothing here fetches over the network, so any call fails the test at once.
            override suspend fun fetchAdvertisement(): Advertisement? = error("not used")
        }
    }

    @Test
    fun trackingUrlIsCalledOncePerTrackingTimeoutUnlessForced() = runBlocking {
        val repository = repository()
        // One minute between tracking calls of the same image.
        repository.save(Advertisement(id = "a1", adViewTimeout = 60))
        // The dispatch check shares the repository, so it sees the mark each tracked call leaves.
        val useCase = OnAdvertisementImageShownUseCase(repository, OkHttpClient(), ShouldDispatchAdvertisementImageTrackingUseCase(repository))
        val image = AdvertisementImage.ContentBanner(
            url = "https://localhost/banner.png",
            targetUrl = "https://localhost/target",
            trackingUrl = "http://127.0.0.1:${server.address.port}/track",
        )

        // On the first showing no mark is stored yet, so the tracking call goes out and the stored
        // mark becomes positive.
        useCase(image, false)
        assertEquals(1, calls.get())
        assertTrue(repository.preferences.getLongPreference(AdvertisementKeys.lastTrackingCallItem(image.url)) > 0)

        // Shown again within the minute: not tracked again, unless forced.
        useCase(image, false)
        assertEquals(1, calls.get())
        // Forcing skips the timeout check, so the count reaches 2 even within the minute.
        useCase(image, true)
        assertEquals(2, calls.get())

        // An image without a tracking URL calls nothing.
        useCase(image.copy(trackingUrl = null), true)
        // With trackingUrl null nothing is called even when forced, so the count stays at 2.
        assertEquals(2, calls.get())
    }
}
