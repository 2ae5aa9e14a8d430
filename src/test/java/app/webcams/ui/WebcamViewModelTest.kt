/*
 * Checks that the webcam view model turns the webcam ids handed in through its saved state into a
 * success state and follows the pager. One in-memory fake serves both the local and the remote
 * side of WebcamRepositoryImpl. The view model is built with real sharing and formatting helpers.
 * The main looper is advanced so its loading work finishes before the state is read. The test then
 * calls onWebcamChanged and advances the looper again to see the shown webcam move.
 */
package app.webcams.ui

import android.os.Looper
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
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.time.Clock

@RunWith(RobolectricTestRunner::class)
class WebcamViewModelTest {
    /** Answers the ordered-by-id query with the webcams of the asked ids. */
    private class Webcams(private val all: List<Webcam>) : WebcamLocalRepository, WebcamRemoteRepository {
        override fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>> =
            flowOf(Result2.Success(ids.map { id -> all.first { it.id == id } }))
        override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = error("not used")
        override fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>> = error("not used")
        override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = error("not used")
        override suspend fun fetchWebcamArchiveImageDescriptors(webcam: Webcam, day: LocalDate): List<WebcamArchiveImageDescriptor> =
            error("not used")
    }

    /**
     * An anonymous application subclass, only passed to the sharing use cases, which this test
     * never invokes.
     */
    private val app = object : BaseWeatherApplication() {}

    @Test
    fun routeWebcamsBecomeTheStateAndThePagerMovesTheShownOne() {
        val now = Clock.System.now()
        val repository = Webcams(listOf(
            Webcam(id = 3, location = "Graz", elevation = 353, timestamp = now, imageUrl = "3.jpg", copyrightText = "Town"),
            Webcam(id = 7, location = "Leoben", imageUrl = "7.jpg"),
        ))
        val viewModel = WebcamViewModel(
            SavedStateHandle(mapOf("webcamIds" to "[3,7]", "webcamId" to 3L, "tracking_source" to "detail")),
            ShareWebcamImageUseCase(app, GetTempFileUriForImageRequestUseCase(app, AppConfig()), ShareImageUseCase(app)),
            WebcamRepositoryImpl(repository, repository),
            UnitFormatter(),
            RuntimeEnvironment.getApplication(),
        )
        // Runs the queued main-thread work and lets 200 ms of looper time pass, so the state has
        // left loading; otherwise the cast to SuccessState below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val state = viewModel.uiState.value as WebcamUiState.SuccessState
        assertEquals(3L, state.webcamId)
        // The state lists the route's webcams last first.
        assertEquals(listOf(7L, 3L), state.webcams.map { it.id })
        val graz = state.webcams.last()
        // The expected time is the webcam timestamp in the device zone as two-digit hour and
        // minute, for example 09:05.
        val local = now.toLocalDateTime(TimeZone.currentSystemDefault())
        val time = "%02d:%02d".format(local.hour, local.minute)
        // A timestamp of now gives the day word "Today", and elevation 353 gives "353 m".
        assertEquals("Today $time, 353 m", graz.dateAndElevationText())
        assertEquals("© Town", graz.copyright)
        assertEquals("detail", viewModel.trackingSource)

        // Moving the pager to the second webcam; after another looper advance the state's webcamId
        // follows it.
        viewModel.onWebcamChanged(7L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(7L, (viewModel.uiState.value as WebcamUiState.SuccessState).webcamId)
    }
}
