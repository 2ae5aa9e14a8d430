/*
 * Tests the webcam video screen at three levels. The view model reads a webcam id from
 * SavedStateHandle and loads that webcam through WebcamRepositoryImpl over a fake local
 * repository. VideoPlaybackFlow maps each Result2 to a ViewState. The VideoPlayer composable
 * reports a playback error for an address on a local HTTP server. The fake repository answers only
 * getWebcamById and records each id it is asked for; the remote one returns no archive images.
 */
package app.weather.screens

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.geo2.Result2
import app.imageviewer.ViewState
import app.weather.deeplink.VideoPlayer
import androidx.media3.common.PlaybackException
import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WebcamVideoPlaybackViewModelTest {

    /**
     * Returns the same flow for any id, so only the asked list shows which id the view model used.
     */
    private class OneWebcam(private val results: Flow<Result2<Webcam>>) : WebcamLocalRepository {
        val asked = mutableListOf<Long>()
        override fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>> = emptyFlow()
        override fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>> = emptyFlow()
        override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = results.also { asked += id }
        override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = emptyFlow()
    }

    private val noRemote = object : WebcamRemoteRepository {
        // An empty List<Nothing> fits whatever element type the interface declares.
        override suspend fun fetchWebcamArchiveImageDescriptors(webcam: Webcam, day: kotlinx.datetime.LocalDate) = emptyList<Nothing>()
    }

    @Test
    fun webcamWithVideoBecomesPlayableState() {
        // A stored webcam's flow stays open, as the database's does; sample drops a value whose
        // upstream has already completed.
        val local = OneWebcam(MutableStateFlow(Result2.Success(Webcam(7, location = "Hochkar", videoUrl = "http://localhost/v.mp4"))))
        // The view model takes its webcam id from this entry; asked holding 7 confirms it.
        val viewModel = WebcamVideoPlaybackViewModel(
            SavedStateHandle(mapOf("webcamId" to 7L)),
            WebcamRepositoryImpl(local, noRemote),
        )

        // The state is sampled every 100 ms on the main looper.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        // After 250 ms, two sample ticks (at 100 and 200 ms) have passed.
        val state = viewModel.state.value

        assertEquals(listOf(7L), local.asked)
        // The webcam's location becomes the title and its videoUrl, parsed as a Uri, the uri.
        assertEquals(ViewState.Success(title = "Hochkar", uri = Uri.parse("http://localhost/v.mp4")), state)
    }

    @Test
    fun resultsWithoutVideoMapToNotFoundErrorAndLoading() = runBlocking {
        // Collected directly without the view model's sampling, so each of the four results gives
        // one state, in order.
        val states = VideoPlaybackFlow(
            flowOf(
                Result2.Success(Webcam(1, location = "no video")),
                Result2.Success(Webcam(2, videoUrl = "http://localhost/w.mp4")),
                Result2.Error(IllegalStateException("offline")),
                Result2.Loading,
            ),
        ).toList()

        // A success whose webcam has no videoUrl is NotFound, not Error.
        assertEquals(ViewState.NotFound, states[0])
        // A webcam without a location still plays, under an empty title.
        assertEquals(ViewState.Success(title = "", uri = Uri.parse("http://localhost/w.mp4")), states[1])
        // An Error result maps to Error without its exception; Loading maps to Loading.
        assertEquals(listOf(ViewState.Error, ViewState.Loading), states.drop(2))
    }

    @Test
    fun aVideoThatRecomposesReportsItsPlayerErrorOnce() {
        // The video's address answers, with no video, only once the player has recomposed.
        val answer = CountDownLatch(1)
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Blocks the server thread for up to 10 s until the latch opens, so the
                    // player's request is still pending during both recompositions.
                    answer.await(10, TimeUnit.SECONDS)
                    // The test expects this non-video body to make the player report an error.
                    return MockResponse().setBody("no video")
                }
            }
            start()
        }
        val errors = mutableListOf<PlaybackException>()
        // Changing this state changes the modifier, which recomposes VideoPlayer with the same
        // Uri.
        val width = mutableIntStateOf(100)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            VideoPlayer(Uri.parse(server.url("/v.mp4").toString()), onFinishedLoading = {}, onPlayerError = { errors += it }, modifier = Modifier.width(width.intValue.dp))
        }
        // Lets the first composition create the player and send its request.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Twice recomposed, as by the screen's fullscreen switch.
        repeat(2) {
            // 110 dp, then 120 dp.
            width.intValue += 10
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // The server answers only now, after both recompositions.
        answer.countDown()
        // Polls in 50 ms looper steps for up to 10 s of wall time, since the answer and the error
        // depend on real server and player threads, not only on the looper.
        val until = System.currentTimeMillis() + 10_000
        while (errors.isEmpty() && System.currentTimeMillis() < until) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // Another 500 ms gives any second error time to arrive before counting.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        server.shutdown()

        // Two or more errors would mean the recompositions left more than one player loading the
        // address.
        assertEquals(1, errors.size)
    }
}
