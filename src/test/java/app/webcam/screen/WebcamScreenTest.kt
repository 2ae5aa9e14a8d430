/*
 * Renders WebcamScreen over a real WebcamOverviewViewModel and a fake repository, and records the
 * arguments of each navigation to the image screen. Once the back button and both webcams are
 * clickable, the test checks that the decoded title appears exactly once and taps the second
 * webcam.
 */
package app.webcam.screen

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.analytics.TrackingSource
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebcamScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private class Webcams(private val all: List<Webcam>) : WebcamLocalRepository, WebcamRemoteRepository {
        override fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>> =
            flowOf(Result2.Success(ids.map { id -> all.first { it.id == id } }))
        override fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>> = error("not used")
        override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = error("not used")
        override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = error("not used")
        override suspend fun fetchWebcamArchiveImageDescriptors(webcam: Webcam, day: LocalDate): List<WebcamArchiveImageDescriptor> =
            error("not used")
    }

    @Test
    fun overviewShowsItsTitleAndAWebcamOpensItsImage() {
        val repository = Webcams(listOf(Webcam(id = 3, thumbnailUrl = "http://localhost/3.jpg"), Webcam(id = 7, thumbnailUrl = "http://localhost/7.jpg")))
        val viewModel = WebcamOverviewViewModel(
            SavedStateHandle(mapOf("webcamOverviewTitle" to "Graz%20Nord", "webcamIds" to "[3,7]")),
            WebcamRepositoryImpl(repository, repository),
        )
        val opened = mutableListOf<List<Any?>>()
        compose.setContent {
            // Each navigation appends its ids, chosen id, tracking source and title as one list,
            // so the assertion checks all four at once.
            WebcamScreen(onBackClick = {}, onNavigateToWebcamImageScreen = { ids, id, source, title -> opened += listOf(ids, id, source, title) }, onShowSnackbar = { _, _ -> false }, viewModel = viewModel)
        }
        // Three clickable nodes mean the back button plus one per webcam, so loading has finished;
        // the wait gives up after 10 s.
        compose.waitUntil(10_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 3 }
        // single() throws unless exactly one node has the title text.
        compose.onAllNodes(hasText("Graz Nord")).fetchSemanticsNodes().single()

        // After the back button, the webcams in their order: the second opens the image screen
        // on the overview's ids and title, tracked at its place in the list.
        compose.onAllNodes(hasClickAction())[2].performClick()
        // The 1 in TrackingSource counts from zero among the webcams, the back button not
        // included.
        assertEquals(listOf(listOf(listOf(3L, 7L), 7L, TrackingSource("list", 1), "Graz Nord")), opened)
    }
}
