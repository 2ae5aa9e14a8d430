package app.weather.share2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.di.BaseWeatherApplication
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.time.Duration.Companion.hours

// Coil decodes the image with ImageDecoder, which only Robolectric's native graphics serve.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharePrecipitationUseCaseTest {
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication

    @Test
    fun aForecastsImageIsSharedWithItsTimeRange() {
        val image = File(app.cacheDir, "forecast.png")
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Monday 14 December 2026, 14:00 to 15:00 in the device's zone.
        val start = LocalDate(2026, 12, 14).atStartOfDayIn(TimeZone.currentSystemDefault()) + 14.hours
        val forecast = PrecipitationForecast(1, start, start, null, 1, start, start + 1.hours, false, null, null, Uri.fromFile(image).toString(), null)

        val share = SharePrecipitationUseCase(app, GetTempFileUriForImageRequestUseCase(app, AppConfig()), ShareImageUseCase(app))
        runBlocking { share(forecast) }

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Monday 14:00 - Monday 15:00", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
    }
}
