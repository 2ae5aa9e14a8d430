/*
 * Runs WebcamDetailViewModel over a fake that is both the local and remote webcam repository,
 * moving the paused main looper clock by hand to drive loading and playback. The view model reads
 * the webcam id and day from its saved state, asks the fake for that day's archive and selects its
 * first image. Toggling playback steps through the images and wraps around; toggling again stops
 * it. An empty archive must give NotFound.
 */
package app.webcam.playback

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebcamDetailViewModelTest {
    /** Holds one webcam; the archive of the asked day is the given list of image addresses. */
    private class OneWebcam(private val images: List<String>) : WebcamLocalRepository, WebcamRemoteRepository {
        /**
         * Set by the archive fetch, so the test can check which day the saved state turned into.
         */
        var askedDay: LocalDate? = null
        /**
         * Answers any id with a bare Webcam of that id; the other lookups throw, so the view model
         * must not use them.
         */
        override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = flowOf(Result2.Success(Webcam(id = id)))
        override fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>> = error("not used")
        override fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>> = error("not used")
        override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = error("not used")
        override suspend fun fetchWebcamArchiveImageDescriptors(webcam: Webcam, day: LocalDate): List<WebcamArchiveImageDescriptor> {
            askedDay = day
            return images.map { WebcamArchiveImageDescriptor(webcamId = webcam.id, src = it) }
        }
    }

    /**
     * An empty subclass of the app's application type, used to build the share use cases, which
     * these tests never trigger.
     */
    private val app = object : BaseWeatherApplication() {}

    private fun viewModelFor(repository: OneWebcam) = WebcamDetailViewModel(
        SavedStateHandle(mapOf("webcamId" to 5L, "date" to 20000)),
        ShareWebcamImageUseCase(app, GetTempFileUriForImageRequestUseCase(app, AppConfig()), ShareImageUseCase(app)),
        WebcamRepositoryImpl(repository, repository),
    )

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Casts uiState to Success, so any other state fails the test with a ClassCastException.
     */
    private fun WebcamDetailViewModel.success() = uiState.value as UiState.Success

    @Test
    fun playbackStepsThroughTheArchiveAndStartsOverAfterTheLastImage() {
        val repository = OneWebcam(listOf("a.jpg", "b.jpg", "c.jpg"))
        val viewModel = viewModelFor(repository)
        advance(250)
        assertEquals(LocalDate.fromEpochDays(20000), repository.askedDay)
        assertEquals("a.jpg", viewModel.success().selectedImageUrl)

        viewModel.togglePlayback()
        // The first step is expected within 250 ms of starting and each later one within another
        // 500 ms; after c.jpg it wraps to a.jpg.
        advance(250)
        assertEquals("b.jpg", viewModel.success().selectedImageUrl)
        advance(500)
        assertEquals("c.jpg", viewModel.success().selectedImageUrl)
        advance(500)
        assertEquals("a.jpg", viewModel.success().selectedImageUrl)

        viewModel.togglePlayback()
        // A full second with playback off leaves the selection where it stopped.
        advance(1000)
        assertFalse(viewModel.success().isPlaying)
        assertEquals("a.jpg", viewModel.success().selectedImageUrl)
    }

    @Test
    fun aDayWithoutArchiveImagesIsNotFound() {
        val viewModel = viewModelFor(OneWebcam(emptyList()))
        advance(250)
        assertEquals(UiState.NotFound, viewModel.uiState.value)
    }
}
