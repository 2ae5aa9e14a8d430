/*
 * Checks in a Robolectric Compose test how the webcam video playback screen behaves. It should
 * show its webcam's location as the title, report a back click, and hide both the title and the
 * back button once the fullscreen switch is clicked. A view model gets the webcam id from saved
 * state and reads through a repository backed by an in-memory source that holds one webcam. The
 * test waits for the title to appear, then clicks the clickable nodes by their index.
 */
package app.imageviewer

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.geo2.Result2
import app.weather.screens.WebcamVideoPlaybackScreen
import app.weather.screens.WebcamVideoPlaybackViewModel
import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageViewerScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Local source that answers only single-webcam lookups, returning the given webcam for any id.
     * Every other query is an empty flow that completes without emitting.
     */
    private class OneWebcam(private val webcam: Webcam) : WebcamLocalRepository {
        override fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>> = emptyFlow()
        override fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>> = emptyFlow()
        // A StateFlow keeps its value, so whoever collects it gets the webcam at once.
        override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = MutableStateFlow(Result2.Success(webcam))
        override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = emptyFlow()
    }

    /**
     * Remote source that returns no archive images, so nothing goes to the network.
     */
    private val noRemote = object : WebcamRemoteRepository {
        override suspend fun fetchWebcamArchiveImageDescriptors(webcam: Webcam, day: kotlinx.datetime.LocalDate) = emptyList<Nothing>()
    }

    @Test
    fun videoShowsUnderTheWebcamsTitleWhichFullscreenHides() {
        // The saved-state id 7 matches the id of the webcam the source returns.
        val viewModel = WebcamVideoPlaybackViewModel(
            SavedStateHandle(mapOf("webcamId" to 7L)),
            WebcamRepositoryImpl(OneWebcam(Webcam(7, location = "Hochkar", videoUrl = "http://localhost/v.mp4")), noRemote),
        )
        // Counts calls of the back callback so the first click can be checked.
        var backs = 0
        compose.setContent {
            WebcamVideoPlaybackScreen(onBackClick = { backs++ }, onShowSnackbar = { _, _ -> false }, viewModel = viewModel)
        }
        // The title only appears after the view model's flow is collected and the screen
        // recomposes. So the test polls for up to 10 seconds instead of asserting at once.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Hochkar")).fetchSemanticsNodes().isNotEmpty() }

        // Back, then the fullscreen switch: the title and the back button go.
        compose.onAllNodes(hasClickAction())[0].performClick()
        assertEquals(1, backs)
        // Clickable nodes are picked by index: 0 is taken as the back button and 1 as the
        // fullscreen switch. A layout change that reorders them would break these steps.
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.onNodeWithText("Hochkar").assertDoesNotExist()
        // Exactly one clickable node is expected to remain once fullscreen is on.
        assertEquals(1, compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size)
    }
}
