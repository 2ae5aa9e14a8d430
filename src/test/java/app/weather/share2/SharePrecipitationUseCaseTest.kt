/*
 * Runs SharePrecipitationUseCase on one forecast. The app's image loader answers the forecast's
 * image URL itself, so no network is needed. The test then reads the activity the app started: a
 * chooser wrapping an ACTION_SEND with the forecast's time range and a content URI. Before each
 * test, FileProvider's cached roots are cleared and the loader with the interceptor is installed.
 * After each test, the singleton loader is reset, so later tests get the default one.
 */
package app.weather.share2

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.media.AppConfig
import app.media.GetTempFileUriForImageRequestUseCase
import app.media.ShareImageUseCase
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.annotation.ExperimentalCoilApi
import coil3.decode.DataSource
import coil3.intercept.Interceptor
import coil3.request.SuccessResult
import android.graphics.Bitmap
import coil3.asImage
import com.brinefen.mobile.weather.WeatherApplication
import org.junit.After
import org.junit.Before
import kotlin.time.Duration.Companion.hours

// Legacy graphics decode no image, so the app's own image loader gets an interceptor that answers
// the forecast's image URL with a plain image.
@RunWith(RobolectricTestRunner::class)
class SharePrecipitationUseCaseTest {
    private val app = RuntimeEnvironment.getApplication() as WeatherApplication

    @OptIn(ExperimentalCoilApi::class, DelicateCoilApi::class)
    @Before
    fun answerTheImageWithAPlainImage() {
        // FileProvider keeps each authority's roots for the process; each test's app has its own
        // cache folder, so the roots of an earlier test's app are dropped.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Only a request whose data equals IMAGE is answered, with a 4 × 4 bitmap marked as from
        // the network. All other requests go on down the chain.
        val image = object : Interceptor {
            override suspend fun intercept(chain: Interceptor.Chain) =
                if (chain.request.data == IMAGE) SuccessResult(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).asImage(), chain.request, DataSource.NETWORK) else chain.proceed()
        }
        // The loader is built from the app's own one, keeping its components and adding the
        // interceptor. setUnsafe replaces the process-wide singleton.
        SingletonImageLoader.setUnsafe(app.newImageLoader(app).newBuilder().components { add(image) }.build())
    }

    @OptIn(DelicateCoilApi::class)
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    @Test
    fun aForecastsImageIsSharedWithItsTimeRange() {
        // Monday 14 December 2026, 14:00 to 15:00 in the device's zone.
        val start = LocalDate(2026, 12, 14).atStartOfDayIn(TimeZone.currentSystemDefault()) + 14.hours
        // The time range runs from start to start + 1 hour, and IMAGE is the URL the interceptor
        // matches.
        val forecast = PrecipitationForecast(1, start, start, null, 1, start, start + 1.hours, false, null, null, IMAGE, null)

        val share = SharePrecipitationUseCase(app, GetTempFileUriForImageRequestUseCase(app, AppConfig()), ShareImageUseCase(app))
        // invoke is a suspend function, so it runs inside runBlocking.
        runBlocking { share(forecast) }

        // The shadow application records the intents started from the app, and the share shows up
        // as the next one.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Both ends show weekday and time: 14:00 and 15:00 on Monday give "Monday 14:00 - Monday
        // 15:00".
        assertEquals("Monday 14:00 - Monday 15:00", send.getStringExtra(Intent.EXTRA_TEXT))
        // The image is shared through a content URI, the kind FileProvider hands out, and not
        // through a file path.
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
    }

    private companion object {
        /**
         * The forecast and the interceptor share this constant, so the request always matches.
         */
        const val IMAGE = "https://localhost/forecast.png"
    }
}
