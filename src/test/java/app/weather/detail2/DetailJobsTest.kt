/*
 * Drives the app end to end under Robolectric: MainActivity starts on a favourite that is stored
 * before each test, and every network call goes to one MockWebServer shared by the whole class.
 * The server's dispatcher matches request paths to canned JSON, a tiny PNG and a short WAV clip,
 * and it logs each path in requested so tests can check what the app asked for. Each test goes
 * from the overview into the detail, the webcam image screen, its video, its daily archive or
 * sharing, and waits on the Compose tree with timeouts. The server and the API property last for
 * the whole class, while the image loader, the database seed and the network state are set again
 * for each test.
 */
package app.weather.detail2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.imageDecoderEnabled
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentLinkedQueue
import javax.imageio.ImageIO
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import java.io.ByteArrayInputStream

/**
 * The detail's jobs from the start: MainActivity with a stored favourite (Graz, with one webcam)
 * on a weather service that answers the app's endpoints: search, weather, the webcam archive and
 * the image and video URLs. Days come from the clock.
 */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    /**
     * An empty rule, because the tests launch their own activity through ActivityScenario and the
     * rule only finds its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        // One server serves every test in the class; start starts it and stop shuts it down.
        private val server = MockWebServer()
        // A concurrent queue, because the dispatcher appends from the server's threads while the
        // test thread reads.
        private val requested = ConcurrentLinkedQueue<String>()
        // The day that the archive and the long-range forecast are built around; archive gives
        // days after it no images.
        private val today = LocalDate.now()
        // A 4×4 RGB image, encoded as PNG once and served for every image path: webcam images,
        // archive images and thumbnails.
        private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Half a second of silence: a media file the player reads without a codec.
        private val wav = ByteArrayOutputStream().also {
            // 8000 zero bytes at 8000 Hz, 16-bit mono, make 2 bytes a frame, so the length of 4000
            // frames covers the whole array and lasts 4000 / 8000 = 0.5 s.
            AudioSystem.write(AudioInputStream(ByteArrayInputStream(ByteArray(8000)), AudioFormat(8000f, 16, 1, true, false), 4000), AudioFileFormat.Type.WAVE, it)
        }.toByteArray()
        // A location's fields without braces, spliced into the weather answer; its id a matches
        // the stored favourite and the detail request for id a.
        private const val GRAZ = """"id":"a","elevation":353,"name":"Graz","country":{"id":1,"name":"Austria"},"federalState":{"id":6,"name":"Steiermark"}"""
        // The searched place, spliced into the search answer and its own weather answer; it has no
        // webcams, and its id is the one the leoben detail request asks for.
        private const val LEOBEN = """"id":"leoben","elevation":541,"name":"Leoben","country":{"id":1,"name":"Austria"},"federalState":{"id":6,"name":"Steiermark"}"""

        // Epoch seconds of a whole hour on the given day in Vienna time, for example 8 o'clock;
        // these become the archive entries' filetime values.
        private fun seconds(day: LocalDate, hour: Int) = day.atTime(hour, 0).atZone(ZoneId.of("Europe/Vienna")).toEpochSecond()

        // A one-location detail answer. The current reading is stamped with the present time in
        // seconds, and the only long-range day is today, with -3 and 9 degrees, which the search
        // test sees as 9°/-3°.
        private fun weather(place: String, webcams: String) = """[{$place,"source":"api","isGeoLocationBased":false,"lat":47.07,"lng":15.44,
            "timezone":{"name":"Europe/Vienna","offset":3600},
            "forecastCurrent":{"timestamp":${System.currentTimeMillis() / 1000},"symbol":{"brinefen":"b1"},"temperature":{"value":7.4}},
            "forecastShort":[],"forecastLong":[{"date":"$today","temperature":{"valueMin":-3,"valueMax":9}}],
            "weatherStations":[],"webcams":[$webcams]}]"""

        // Every link is built on the server's base URL, which ends in a slash, so each lands on a
        // path the dispatcher answers: the image and thumbnail under /cam/, the archive list under
        // /archive?id=5 and its thumbnails under /archive/thumb?id=5.
        private fun webcam(url: String) = """{"id":5,"description":"View to the Schlossberg","location":"Graz Schlossberg","elevation":470,
            "copyright":{"name":"Cams Graz","link":null},"lat":47.07,"lng":15.44,"distance":1200,"timestamp":${System.currentTimeMillis() / 1000},
            "timezone":{"name":"Europe/Vienna","offset":3600},"image":"${url}cam/5.jpg","thumbnail":"${url}cam/5_t.jpg",
            "archiveBaseLink":"${url}archive?id=5","archiveImageBaseLink":"${url}archive/thumb?id=5","type":1,"video":{"link":"${url}cam/5.mp4"}}"""

        /** A day's archive: two images, at 8 and 9 o'clock; a day still to come has none. */
        private fun archive(day: LocalDate) = if (day.isAfter(today)) "[]" else
            listOf(8, 9).joinToString(",", "[", "]") { hour ->
                """{"hour":$hour,"min":0,"filetime":${seconds(day, hour)},"src":"${server.url("/archive/5/$day-$hour.jpg")}","sfiletime":"$hour:00"}"""
            }

        // JUnit 4 runs class fixtures only as static methods, and JvmStatic gives the companion
        // function a static form.
        @JvmStatic
        @BeforeClass
        fun start() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Each path is logged before it is matched, so requests answered with 404 show
                    // up too.
                    val path = request.path!!.also { requested += it }
                    // The base URL with its trailing slash, passed into the webcam JSON.
                    val url = server.url("/").toString()
                    // The first matching branch answers, and any path not listed gets a 404.
                    return when {
                        // Only searches whose query begins with Leoben get a hit; the result adds
                        // a city type to Leoben's fields.
                        path.startsWith("/api/apps/weather/v2/search?query=Leoben") ->
                            MockResponse().setBody("""[{$LEOBEN,"type":{"name":"City","id":"1","reference":"city"}}]""")
                        path == "/api/apps/weather/v2/detail?ids%5B%5D=leoben" -> MockResponse().setBody(weather(LEOBEN, ""))
                        path == "/api/apps/weather/v2/detail?ids%5B%5D=a" -> MockResponse().setBody(weather(GRAZ, webcam(url)))
                        // Everything after date= is parsed as an ISO date, so the date has to be
                        // the last parameter. Yesterday gives the two entries at 8 and 9, and a
                        // later day gives the empty list.
                        path.startsWith("/archive?id=5&date=") -> MockResponse().setBody(archive(LocalDate.parse(path.substringAfter("date="))))
                        // The video link is answered with the WAV clip and an audio/wav type.
                        path == "/cam/5.mp4" -> MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(wav))
                        // startsWith also matches links with a query appended. The /archive/
                        // prefix covers both the archive images and the thumbnails but never the
                        // list, whose path continues with a question mark.
                        path.startsWith("/cam/5.jpg") || path.startsWith("/archive/") ->
                            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
            server.start()
            // The property holds the server's base URL for the whole class, and stop clears it.
            System.setProperty("weather.api.url", server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // Cleared before the shutdown, so no later class reads the address of a stopped
            // server.
            System.clearProperty("weather.api.url")
            server.shutdown()
        }
    }

    /**
     * A stored favourite, Graz, on an online device. Robolectric's legacy graphics have no
     * ImageDecoder, so the app's image loader decodes through BitmapFactory.
     */
    @OptIn(DelicateCoilApi::class)
    @Before
    fun favourite() {
        // The server outlives each test, so the log is emptied to hold only this test's requests.
        requested.clear()
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        // setUnsafe replaces the process-wide loader, and resetImageLoader undoes this after each
        // test.
        SingletonImageLoader.setUnsafe(app.newImageLoader(app).newBuilder().imageDecoderEnabled(false).build())
        val component = app.generatedComponent() as AppComponent
        // Blocks until the database row and the favourite list are written, before any test
        // launches the activity.
        runBlocking {
            // Only the id and the name are set; id a is the one the Graz detail request uses.
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            // Makes a the only favourite, which puts Graz on the overview.
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so the device reads as online.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
    }

    /**
     * Drops the loader set in favourite, so the next test builds a fresh one.
     */
    @OptIn(DelicateCoilApi::class)
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    /**
     * Polls the Compose tree until some node's text contains the given text; waitUntil throws once
     * 10 seconds pass without one.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** The favourite's detail, "Show all" of its webcams, then the overview's webcam. */
    private fun openWebcamImage() {
        waitFor("Graz")
        // Taps the favourite on the overview to open its detail.
        compose.onNodeWithText("Graz").performClick()
        waitFor("Show all")
        // Scrolled into view first, because the tap is injected at the node's position on screen.
        compose.onNodeWithText("Show all").performScrollTo().performClick()
        // Waits until exactly two clickable nodes are left, then taps the second, which is the
        // webcam.
        compose.waitUntil(10_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasClickAction())[1].performClick()
        // The image screen's counter, showing the first of its one image.
        waitFor("1/1")
    }

    /** The image screen's bar: back, archive, share. */
    private fun tapBarButton(index: Int) = compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[index].performClick()

    @Test
    fun aSearchedPlaceShowsItsForecast() {
        // use closes the scenario, and the activity with it, when the block ends, including after
        // a failed wait.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Graz")
            // The overview's search button.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
            // Waits for the search screen's text field.
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // This query hits the dispatcher's Leoben search branch.
            compose.onNode(hasSetTextAction()).performTextInput("Leoben")
            // The result row shows the federal state of the place that was found.
            waitFor("Steiermark")
            // Opens Leoben, whose detail request is for id leoben.
            compose.onNodeWithText("Steiermark", substring = true).performClick()
            // The place's day, from its request: maximum and minimum.
            waitFor("9°/-3°")
        }
    }

    @Test
    fun theWebcamImageShowsWithItsDetails() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openWebcamImage()
            compose.onNodeWithText("View to the Schlossberg").assertExists()
            compose.onNodeWithText("© Cams Graz").assertExists()
            val image = server.url("/cam/5.jpg").toString()
            // The memory cache holds the URL as a key only after the loader has fetched and
            // decoded the image, so this waits for the picture itself.
            compose.waitUntil(10_000) { SingletonImageLoader.get(RuntimeEnvironment.getApplication()).memoryCache!!.keys.any { it.key == image } }
        }
    }

    @Test
    fun theWebcamVideoPlays() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openWebcamImage()
            // The page's play button, under the bar's three.
            compose.onAllNodes(hasClickAction())[0].performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("1/1").fetchSemanticsNodes().isEmpty() }
            waitFor("Graz Schlossberg")
            var player: Player? = null
            // Finds the PlayerView by walking the activity's views on the main thread, and keeps
            // its player.
            scenario.onActivity { player = it.window.decorView.playerView()!!.player }
            // The player's buffering goes on with the looper's clock.
            compose.waitUntil(10_000) {
                // Each poll moves the main looper's clock 50 ms ahead.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // ENDED counts as well, because the half-second clip can be over before a poll
                // sees READY.
                player!!.playbackState == Player.STATE_READY || player!!.playbackState == Player.STATE_ENDED
            }
            // Checks that the item played is the webcam's own video link.
            assertEquals(server.url("/cam/5.mp4").toString(), player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        }
    }

    /**
     * Depth-first: it returns the view itself if it is a PlayerView, else the first one found
     * among its children in order, else null.
     */
    private fun View.playerView(): PlayerView? =
        this as? PlayerView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.playerView() }

    @Test
    fun theDailyArchiveShowsTheLastDays() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openWebcamImage()
            // The archive button.
            tapBarButton(1)
            waitFor("Graz Schlossberg")
            // Yesterday's thumbnail request is enough, because the thumbnail path carries the day
            // as an ISO date.
            compose.waitUntil(10_000) { "/archive/thumb?id=5&day=${today.minusDays(1)}" in requested }
            // No thumbnail was asked for tomorrow.
            assertTrue(requested.none { it == "/archive/thumb?id=5&day=${today.plusDays(1)}" })
        }
    }

    /**
     * The qualifiers give this test alone a 411 by 891 dp screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theArchiveDaysShowTheirImages() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openWebcamImage()
            tapBarButton(1)
            // On a phone-sized screen each day shows its image, named by its date.
            val images = hasAnyAncestor(hasClickAction()) and SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription)
            // Uses the unmerged tree, because a clickable parent merges its children's semantics
            // and the images' descriptions would not stand alone.
            compose.waitUntil(10_000) { compose.onAllNodes(images, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // A width above zero means each image was laid out with a size, not only composed.
            compose.onAllNodes(images, useUnmergedTree = true).fetchSemanticsNodes().forEach { assertTrue(it.size.width > 0) }
        }
    }

    @Test
    fun anArchiveDayPlaysItsImages() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openWebcamImage()
            tapBarButton(1)
            // Waits for more than two clickables, so that index 2 exists.
            compose.waitUntil(10_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size > 2 }
            // Yesterday, after today.
            compose.onAllNodes(hasClickAction())[2].performClick()
            // The earlier of the day's two archive entries, at hour 8.
            waitFor("08:00")
            // The shown image carries the webcam's location as its description.
            compose.onAllNodesWithContentDescription("Graz Schlossberg").onFirst().assertExists()
        }
    }

    @Test
    fun theShownImageIsShared() {
        // FileProvider keeps each authority's roots for the process; each test's app has its own
        // cache folder, so the roots of an earlier test's app are dropped.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        ActivityScenario.launch(MainActivity::class.java).use {
            openWebcamImage()
            // The share button.
            tapBarButton(2)
            var chooser: Intent? = null
            // Writing the image out waits on the looper's clock.
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // nextStartedActivity takes the intent off Robolectric's queue, so the loop keeps
                // the first one it finds.
                chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                chooser != null
            }
            // The chooser wraps the send intent in EXTRA_INTENT.
            val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // A content URI, so the image is handed out through a FileProvider rather than as a
            // file path.
            assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)?.scheme)
            // The text begins with the location, then the description on its own line.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Graz Schlossberg\nView to the Schlossberg"))
        }
    }
}
