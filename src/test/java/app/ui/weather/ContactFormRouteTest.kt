/*
 * Launches MainActivity online and walks settings, About and its links, then unlocks and uses the
 * send-log screen. Each link tap is checked through the activity Robolectric records as started,
 * by its action and data. Sending a log must leave a zip and one JSON request in
 * filesDir/sent_logs, and the request must carry the typed email and a null user id.
 */
package app.ui.weather

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.navigation.TopLevelDestination
import com.brinefen.weather.ui.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The log job from the start: MainActivity's settings tab, About (its links), three taps on the
 * version show the send-log row, which writes the log file and opens the log screen; sending hands
 * the log to the upload (the stand-in keeps it under filesDir/sent_logs).
 */
@RunWith(RobolectricTestRunner::class)
class ContactFormRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waits up to 20 s for any node with this text.
     */
    private fun await(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Scrolls the scrollable container to the text, then clicks the last match, since the same
     * text can appear in more than one node.
     */
    private fun tap(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onAllNodesWithText(text).onLast().performScrollTo().performClick()
    }

    @Test
    fun aboutsLinksOpenAndItsSendLogRowSendsTheLog() {
        val app = RuntimeEnvironment.getApplication()
        // Online, so that the offline snackbar does not cover the rows.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities with internet, set on the active network.
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        ActivityScenario.launch(MainActivity::class.java).use {
            val tabs = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
            // Waits for the tab row before picking the settings tab by its enum ordinal.
            compose.waitUntil(10_000) { compose.onAllNodes(tabs).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(tabs)[TopLevelDestination.SETTINGS.ordinal].performClick()
            // This text on the settings screen shows it has loaded.
            await("Customise the look")
            tap("About")
            await("Version 4.5.3 (374)")
            // Each tap starts one activity, and its action and data are recorded in tap order.
            val opened = listOf("company.example", "E-mail us", "Privacy policy", "Terms and conditions").map { link ->
                tap(link)
                shadowOf(app).nextStartedActivity.let { it.action + " " + it.data }
            }
            assertEquals(
                listOf("${Intent.ACTION_VIEW} https://www.weather.example/", "${Intent.ACTION_SENDTO} mailto:android-weather@weather-app.example",
                    "${Intent.ACTION_VIEW} https://www.weather.example/privacy", "${Intent.ACTION_VIEW} https://www.weather.example/imprint"),
                opened,
            )

            // Three taps on the version line show the Send log row.
            repeat(3) { compose.onNodeWithText("Version 4.5.3 (374)").performClick() }
            tap("Send log")
            await("The logs help us find the cause of a problem.")
            compose.onNode(hasSetTextAction() and hasText("Your email address")).performTextInput("me@example.com")
            // Matched only once enabled, after the address is typed.
            compose.onNode(hasText("Send logs") and hasClickAction() and isEnabled()).performScrollTo().performClick()

            // A sent log closes the screen, back to About.
            await("Version 4.5.3 (374)")
            // orEmpty turns a missing folder into an empty array, so the assertion fails plainly.
            val sent = File(app.filesDir, "sent_logs").listFiles().orEmpty()
            assertTrue(sent.any { it.name.endsWith(".zip") })
            // The route's literal null segments reach the request as no user id.
            val request = sent.single { it.name.endsWith(".json") }.readText()
            assertTrue(request.contains("\"email\":\"me@example.com\""))
            assertTrue(request.contains("\"user_id\":null"))
        }
    }
}
