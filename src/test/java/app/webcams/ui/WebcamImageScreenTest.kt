package app.webcams.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import coil3.imageLoader
import ee.UnitFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDate
import java.io.File
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class WebcamImageScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private class Webcams(private val all: List<Webcam>) : WebcamLocalRepository, WebcamRemoteRepository {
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
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Leoben")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Graz").assertDoesNotExist()

        // Back, then the archive button of the bar.
        compose.onAllNodes(hasClickAction())[1].performClick()
        assertEquals(listOf(7L), archives)
    }

    // Coil decodes through ImageDecoder, which only Robolectric's native graphics can run.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theShareButtonSharesTheShownImageThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication
        // A 1x1 PNG on disk stands for the webcam's image.
        val image = File(app.cacheDir, "7.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        }
        val repository = Webcams(listOf(Webcam(id = 7, location = "Leoben", imageUrl = image.absolutePath)))
        val viewModel = WebcamViewModel(
            SavedStateHandle(mapOf("webcamIds" to "[7]", "webcamId" to 7L)),
            ShareWebcamImageUseCase(app, GetTempFileUriForImageRequestUseCase(app, AppConfig()), ShareImageUseCase(app)),
            WebcamRepositoryImpl(repository, repository),
            UnitFormatter(),
            app,
        )
        compose.setContent {
            WebcamImageScreen(onBackClick = {}, onNavigateToWebcamVideoPlaybackScreen = {}, onNavigateToWebcamDailyArchive = {}, viewModel = viewModel)
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Leoben")).fetchSemanticsNodes().isNotEmpty() }

        // Once the image shows (in Coil's memory cache), the bar's third button (after back and the
        // archive) shares it.
        compose.waitUntil(10_000) { app.imageLoader.memoryCache!!.keys.any { it.key.endsWith("7.png") } }
        compose.onAllNodes(hasClickAction())[2].performClick()
        // Writing the image out waits on the looper's clock, which only idleFor moves on.
        repeat(200) {
            if (shadowOf(app).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.example.mobile.weather.fileprovider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)?.authority)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Leoben"))
    }
}
