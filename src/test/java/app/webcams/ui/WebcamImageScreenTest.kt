/*
 * Checks the webcam image screen two ways. The first test builds a real WebcamViewModel from a
 * saved state naming the ids 3 and 7 with 7 chosen, over a fake repository. It expects only the
 * chosen webcam's location on screen and its id passed to the archive callback. The second renders
 * WebcamsScreen from a state the test swaps and expects the position counter to follow the chosen
 * webcam when the list shrinks.
 */
package app.webcams.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.di.BaseWeatherApplication
import app.geo2.Result2
import app.media.AppConfig
import app.media.GetTempFileUriForImageRequestUseCase
import app.media.ShareImageUseCase
import app.weather.share.ShareWebcamImageUseCase
import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import ee.UnitFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebcamImageScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private class Webcams(private val all: List<Webcam>) : WebcamLocalRepository, WebcamRemoteRepository {
        // Keeps the order of the requested ids; first throws if an id is missing from the list.
        override fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>> =
            flowOf(Result2.Success(ids.map { id -> all.first { it.id == id } }))
        override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = error("not used")
        override fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>> = error("not used")
        override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = error("not used")
        override suspend fun fetchWebcamArchiveImageDescriptors(webcam: Webcam, day: LocalDate): List<WebcamArchiveImageDescriptor> =
            error("not used")
    }

    @Test
    fun theChosenWebcamShowsAndItsArchiveOpens() {
        // An empty application subclass, needed to build the share use cases.
        val app = object : BaseWeatherApplication() {}
        val repository = Webcams(listOf(Webcam(id = 3, location = "Graz", imageUrl = "3.jpg"), Webcam(id = 7, location = "Leoben", imageUrl = "7.jpg")))
        val viewModel = WebcamViewModel(
            SavedStateHandle(mapOf("webcamIds" to "[3,7]", "webcamId" to 7L)),
            ShareWebcamImageUseCase(app, GetTempFileUriForImageRequestUseCase(app, AppConfig()), ShareImageUseCase(app)),
            WebcamRepositoryImpl(repository, repository),
            UnitFormatter(),
            RuntimeEnvironment.getApplication(),
        )
        val archives = mutableListOf<Long>()
        compose.setContent {
            WebcamImageScreen(onBackClick = {}, onNavigateToWebcamVideoPlaybackScreen = {}, onNavigateToWebcamDailyArchive = { archives += it }, viewModel = viewModel)
        }
        // Waits up to 10 s for Leoben, then expects Graz, the other webcam, not to be shown.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Leoben")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Graz").assertDoesNotExist()

        // Back, then the archive button of the bar.
        compose.onAllNodes(hasClickAction())[1].performClick()
        // The archive callback receives the chosen webcam's id.
        assertEquals(listOf(7L), archives)
    }

    @Test
    fun aShorterListStillShowsTheChosenWebcam() {
        // Only the id, a "$id.jpg" string and the place are non-null; the other fields are left
        // null.
        fun webcam(id: Long, place: String) = WebcamUiModel(id, "$id.jpg", null, null, place, null, null, null, null)
        // Webcam 3 is chosen and stands second in a two-item list, so the counter is expected to
        // read 2/2.
        val state = mutableStateOf<WebcamUiState>(WebcamUiState.SuccessState(3, listOf(webcam(7, "Leoben"), webcam(3, "Graz"))))
        compose.setContent {
            WebcamsScreen(state.value, onBackClick = {}, onNavigateToVideoPlaybackScreen = {}, onNavigateToWebcamArchive = {},
                onShareWebcamImageClick = {}, onWebcamChanged = {})
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("2/2")).fetchSemanticsNodes().isNotEmpty() }

        // Leoben leaves the list; Graz stays chosen.
        state.value = WebcamUiState.SuccessState(3, listOf(webcam(3, "Graz")))
        // With Graz as the only item the counter must read 1/1, so the position follows the chosen
        // id rather than staying at the old index.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("1/1")).fetchSemanticsNodes().isNotEmpty() }
    }
}
