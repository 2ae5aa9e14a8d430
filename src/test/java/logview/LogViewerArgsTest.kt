package logview

import androidx.lifecycle.SavedStateHandle
import app.diagnostics.ActivityCategory
import app.diagnostics.LogLocalizationResources
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogViewerArgsTest {
    @Test
    fun readsTheRouteArguments() {
        val localization = LogLocalizationResources()
        val args = LogViewerArgs(
            SavedStateHandle(
                mapOf(
                    "log_app_value_arg" to "ski",
                    "log_filename_arg" to "logs%2Flogs-2026.zip",
                    "log_localization_arg" to Json.encodeToString(LogLocalizationResources.serializer(), localization),
                    "log_user_email_arg" to "a@b.c",
                ),
            ),
        )
        assertEquals(ActivityCategory.SKI, args.app)
        assertEquals("logs/logs-2026.zip", args.filename)
        assertEquals(localization, args.localization)
        assertEquals("a@b.c", args.userEmail)
        assertNull(args.userId)
    }

    @Test
    fun unknownOrMissingAppFallsBackToWeather() {
        assertEquals(ActivityCategory.WETTER, LogViewerArgs(SavedStateHandle(mapOf("log_app_value_arg" to "bike"))).app)
        assertEquals(ActivityCategory.WETTER, LogViewerArgs(SavedStateHandle()).app)
    }
}
