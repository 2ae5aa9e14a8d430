/*
 * Serves the weather API from a MockWebServer for tests that run the whole app, routing each
 * request by its path prefix to the JSON held in the mutable fields, and publishes its base URL in
 * the weather.api.url system property. The fields are volatile because the test thread changes
 * them while the server's threads read them. Next to it are helpers that give Robolectric's active
 * network the internet capability and that wait on a Compose test rule while moving the main
 * looper's clock.
 */
package testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.Base64

/**
 * The weather service on this machine for a test that runs the app from the start: the export
 * call answers its setup data and its delta, the detail call the places' weather, with the JSON
 * given, an image path (/img/...) a plain PNG, anything else 404; while [failing], every call gets
 * 500. Start it before the app is built (in @BeforeClass): the app reads weather.api.url once.
 */
class ExportWeatherService {
    private val server = MockWebServer()
    /**
     * A change made by the test applies to the next request the server answers.
     */
    @Volatile var setupData = "{}"
    @Volatile var delta = "{}"
    @Volatile var weather = "[]"
    @Volatile var failing = false

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The path includes the query string, which is why both export routes match on
                // their include parameter.
                val path = request.path.orEmpty()
                return when {
                    // This is checked first, so failing overrides every route, images included.
                    failing -> MockResponse().setResponseCode(500)
                    path.startsWith("/img/") -> MockResponse().setBody(Buffer().write(PNG))
                    path.startsWith("/export/apps/weather.php?include=Countries") -> MockResponse().setBody(setupData)
                    path.startsWith("/export/apps/weather.php?include=Snowforecasts") -> MockResponse().setBody(delta)
                    path.startsWith("/api/apps/weather/v2/detail") -> MockResponse().setBody(weather)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // This is set only after start(), so the URL carries the port the server took.
        System.setProperty("weather.api.url", server.url("/").toString())
    }

    fun stop() {
        // The property is cleared before shutdown, so nothing that reads it afterwards gets the
        // URL of a stopped server.
        System.clearProperty("weather.api.url")
        server.shutdown()
    }

    /**
     * Gives the absolute URL of an image route that answers with the PNG, for use inside the JSON
     * a test puts in the fields.
     */
    fun image(name: String) = server.url("/img/$name").toString()

    private companion object {
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
    }
}

/** The device is online, as a phone with a network is (Robolectric's network has no internet capability). */
fun online() {
    // This is the application's ConnectivityManager, the one the app itself asks.
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Replaces the capabilities of the current active network, so checks made afterwards find
    // internet.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Waits until [condition] holds, letting the main looper's clock run (the view models' debounce
 * and play delays post to it).
 */
fun ComposeTestRule.await(what: String, condition: () -> Boolean) {
    // At most 200 rounds, each moving the clock by 50 ms and sleeping 20 ms of real time: about 10
    // s of looper time before giving up.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // waitForIdle lets Compose settle the work the looper tasks started.
        waitForIdle()
        if (condition()) return
        // Real time passes so that work on other threads, such as network answers, can arrive.
        Thread.sleep(20)
    }
    throw AssertionError("Not reached: $what")
}

/**
 * Waits until at least one node shows the text, using the text itself as the failure message.
 */
fun ComposeTestRule.awaitText(text: String) = await(text) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
