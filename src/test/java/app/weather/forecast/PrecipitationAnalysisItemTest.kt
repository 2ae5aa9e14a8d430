/*
 * Renders one precipitation analysis with the pro flag on and records which image the loader is
 * asked for. Inspection mode makes Coil send every request to the preview handler rather than
 * loading it, and the handler notes the requested data. The analysis carries three image values,
 * "thumb", "detail" and "full", and only "detail" may be requested.
 */
package app.weather.forecast

import android.graphics.drawable.ColorDrawable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.adapters.ConverterAdapterHolder
import coil3.asImage
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class PrecipitationAnalysisItemTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** The app's pro state (as MainActivityContent provides it) gives a pro user the detail image. */
    @Test
    fun aProUserGetsTheAnalysisDetailImage() {
        // One fixed instant fills every timestamp field; which image is shown does not depend on
        // these values.
        val t = Instant.fromEpochSeconds(1_700_000_000)
        val analysis = PrecipitationAnalysis(1, t, t, 6, null, t, t, true, null, true, "thumb", "detail", "full")
        val loaded = mutableListOf<Any>()
        compose.setContent {
            // Providing true for the converter adapter is the pro state described in the comment
            // above.
            CompositionLocalProvider(
                ConverterAdapterHolder.converterAdapter provides true,
                LocalInspectionMode provides true,
                LocalAsyncImagePreviewHandler provides AsyncImagePreviewHandler { loaded += it.data; ColorDrawable().asImage() },
            ) { PrecipitationAnalysisItem.showAnalysis(analysis) }
        }
        compose.waitForIdle()
        // Recomposition may request the same image more than once, so duplicates are merged;
        // single() then fails if nothing was requested or if any other image was.
        assertEquals("detail", loaded.distinct().single())
    }
}
