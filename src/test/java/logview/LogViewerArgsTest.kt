/*
 * Checks that LogViewerArgs reads its app from the saved state under "log_app_value_arg" and falls
 * back to WETTER when the value is unknown or absent.
 */
package logview

import androidx.lifecycle.SavedStateHandle
import app.diagnostics.ActivityCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogViewerArgsTest {
    @Test
    fun unknownOrMissingAppFallsBackToWeather() {
        assertEquals(ActivityCategory.WETTER, LogViewerArgs(SavedStateHandle(mapOf("log_app_value_arg" to "bike"))).app)
        assertEquals(ActivityCategory.WETTER, LogViewerArgs(SavedStateHandle()).app)
    }
}
