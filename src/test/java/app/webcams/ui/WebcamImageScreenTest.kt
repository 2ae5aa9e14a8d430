package app.webcams.ui

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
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
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.annotation.ExperimentalCoilApi
import coil3.asImage
import coil3.decode.DataSource
import coil3.intercept.Interceptor
import coil3.request.SuccessResult
import com.brinefen.mobile.weather.WeatherApplication
import org.junit.After
import ee.UnitFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDate
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    @OptIn(DelicateCoilApi::class)
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    // Legacy graphics decode no image, so the app's own image loader answers the webcam's image URL
    // with a plain bitmap.
    @OptIn(ExperimentalCoilApi::class, DelicateCoilApi::class)
    @Test
    fun theShareButtonSharesTheShownImageThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val image = object : Interceptor {
            override suspend fun intercept(chain: Interceptor.Chain) =
                if (chain.request.data == "7.jpg") SuccessResult(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).asImage(), chain.request, DataSource.NETWORK) else chain.proceed()
        }
        SingletonImageLoader.setUnsafe(app.newImageLoader(app).newBuilder().components { add(image) }.build())
        // FileProvider keeps each authority's roots for the process; each test's app has its own
        // cache folder, so the roots of an earlier test's app are dropped.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val repository = Webcams(listOf(Webcam(id = 7, location = "Leoben", imageUrl = "7.jpg")))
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

        // The bar's third button (after back and the archive) shares the image.
        compose.onAllNodes(hasClickAction())[2].performClick()
        // Writing the image out waits on the looper's clock, which only idleFor moves on.
        repeat(200) {
            if (shadowOf(app).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(100)
            }
        }
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.example.mobile.weather.fileprovider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)?.authority)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Leoben"))
    }
}
