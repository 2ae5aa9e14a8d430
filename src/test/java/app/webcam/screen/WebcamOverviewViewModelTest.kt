/*
 * Checks WebcamOverviewViewModel against a fake local repository that returns a fixed result and
 * records the ids it was asked for. The view model takes an encoded title and a bracketed id list
 * from its saved state, decodes the title and queries webcams for those ids. It maps the result: a
 * non-empty list to SuccessState, an empty one to NotFoundState, an error to ErrorState.
 */
package app.webcam.screen

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebcamOverviewViewModelTest {
    /** Answers the ordered-by-id query with a fixed result and records the ids asked for. */
    private class FixedLocalRepository(private val result: Result2<List<Webcam>>) : WebcamLocalRepository {
        var requestedIds: List<Long>? = null
        override fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>> {
            requestedIds = ids
            return flowOf(result)
        }
        override fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>> = error("not used")
        override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = error("not used")
        override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = error("not used")
    }

    /**
     * The overview must never fetch archive descriptors; any call throws.
     */
    private val noRemote = object : WebcamRemoteRepository {
        override suspend fun fetchWebcamArchiveImageDescriptors(webcam: Webcam, day: LocalDate): List<WebcamArchiveImageDescriptor> =
            error("not used")
    }

    private fun viewModelFor(local: WebcamLocalRepository) = WebcamOverviewViewModel(
        SavedStateHandle(mapOf("webcamOverviewTitle" to "Graz%20Nord", "webcamIds" to "[3,7]")),
        WebcamRepositoryImpl(local, noRemote),
    )

    /**
     * One 500 ms step of the main looper clock, which the tests expect to be enough for loading to
     * finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun overviewShowsTheRequestedWebcamsUnderTheDecodedTitle() {
        val webcams = listOf(Webcam(id = 3), Webcam(id = 7))
        val local = FixedLocalRepository(Result2.Success(webcams))

        val viewModel = viewModelFor(local)
        settle()

        assertEquals("Graz Nord", viewModel.title)
        // The ids reach the repository in the order given in the saved state.
        assertEquals(listOf(3L, 7L), local.requestedIds)
        assertEquals(WebcamOverviewState.SuccessState(webcams), viewModel.state.value)
    }

    @Test
    fun emptyResultIsNotFoundAndFailureIsError() {
        val empty = viewModelFor(FixedLocalRepository(Result2.Success(emptyList())))
        val failed = viewModelFor(FixedLocalRepository(Result2.Error(RuntimeException("offline"))))
        // A single settle serves both view models, since both post their work to the same main
        // looper.
        settle()

        assertEquals(WebcamOverviewState.NotFoundState, empty.state.value)
        assertEquals(WebcamOverviewState.ErrorState, failed.state.value)
    }
}
