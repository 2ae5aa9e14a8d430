package app.ui.weather

import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.window.core.layout.WindowSizeClass
import app.navigation.AboutSettingsAction
import app.navigation.MainGraph
import app.navigation.SettingsNavGraph
import app.weather.main.MainNavigationState
import app.webcam.config.WidgetConfigSerializer
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.weather.ui.main.MainActivity
import ee.UnitFormatter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log job from the About destination, as SettingsNavGraph registers it in MainActivity: three
 * taps on the version show the send-log row, which writes the log file and opens the log screen;
 * sending hands the log to the upload (the stand-in keeps it under filesDir/sent_logs).
 */
@RunWith(RobolectricTestRunner::class)
class ContactFormRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun await(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theSendLogRowOpensTheLogScreenAndSendingKeepsTheLog() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var state: MainNavigationState
            lateinit var filesDir: File
            scenario.onActivity { activity ->
                filesDir = activity.filesDir
                activity.setContent {
                    val navController = rememberNavController()
                    state = MainNavigationState(false, rememberCoroutineScope(), navController, ConnectivityManagerNetworkMonitor(activity), WindowSizeClass.compute(400f, 800f), UnitFormatter())
                    NavHost(navController, startDestination = MainGraph) {
                        navigation<MainGraph>(startDestination = WidgetConfigSerializer) {
                            composable<WidgetConfigSerializer> { }
                            SettingsNavGraph({ _, _ -> true }, state, navController).invoke(this)
                        }
                    }
                }
            }
            compose.waitForIdle()
            AboutSettingsAction(0, state, MainNavigationState::class.java, "navigateToAboutSettings", "navigateToAboutSettings()V", 0).invoke()
            await("Version 4.5.3 (374)")
            repeat(3) { compose.onNodeWithText("Version 4.5.3 (374)").performClick() }
            await("Send log")
            compose.onNodeWithText("Send log").performClick()

            await("The logs help us find the cause of a problem.")
            assertTrue(state.navController.currentDestination!!.route!!.startsWith("log/"))
            compose.onNode(hasSetTextAction() and hasText("Your email address")).performTextInput("me@example.com")
            compose.onNode(hasText("Send logs") and hasClickAction() and isEnabled()).performClick()

            // A sent log closes the screen, back to About.
            await("Version 4.5.3 (374)")
            assertEquals("about_settings_route", state.navController.currentDestination?.route)
            val sent = File(filesDir, "sent_logs").listFiles().orEmpty()
            assertTrue(sent.any { it.name.endsWith(".zip") })
            assertEquals(1, sent.count { it.name.endsWith(".json") })
            // The route's literal null segments reach the request as no user id.
            val request = sent.first { it.name.endsWith(".json") }.readText()
            assertTrue(request.contains("\"email\":\"me@example.com\""))
            assertTrue(request.contains("\"user_id\":null"))
        }
    }
}
