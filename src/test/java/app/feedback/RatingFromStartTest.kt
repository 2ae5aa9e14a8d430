/*
 * Drives MainActivity through the real UI to the feedback form and checks both ends of it: a
 * submitted low rating reaches the server, and pressing back with a written comment asks before
 * discarding it. Requests go to a MockWebServer that answers only the rating path with success and
 * everything else with 404. The upload is WorkManager work with a network constraint. The device
 * is therefore marked online first, and the network is then announced again to every registered
 * callback until the request arrives. UI steps wait up to 10 s each for their text to appear.
 */
package app.feedback

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.navigation.TopLevelDestination
import com.brinefen.weather.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/**
 * The rating job from the start: MainActivity's settings tab, "Rate the app", a low rating, the
 * feedback form, the thank-you screen; WorkManager's upload posts the feedback to the weather
 * service once the device is online.
 */
@RunWith(RobolectricTestRunner::class)
class RatingFromStartTest {
    companion object {
        private val server = MockWebServer()

        // The app reads the weather service's address when it starts. Its start-up syncs get 404.
        @JvmStatic
        @BeforeClass
        fun start() {
            // The dispatcher answers by path, so any number of start-up requests can arrive in any
            // order without using up the rating response.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    if (request.path == "/api/apps/weather/rating") MockResponse().setBody("""{"ID":1,"Success":true}""") else MockResponse().setResponseCode(404)
            }
            server.start()
            // Set before the application is created for each test.
            System.setProperty("weather.api.url", server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("weather.api.url")
            server.shutdown()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waits up to 10 s until some node shows the text; fetchSemanticsNodes returns an empty list
     * rather than failing while none does.
     */
    private fun await(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // The device is online, and says so to those who listen (WorkManager's network constraint).
    private fun goOnline(): NetworkCapabilities {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Internet alone is not enough: the capabilities also claim not restricted, trusted, not
        // VPN and validated.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(capabilities).addCapability(it) }
        // Applied to the active network, which must exist; the returned capabilities are kept to
        // replay them later.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork!!, capabilities)
        return capabilities
    }

    // From the start: settings, "Rate the app", two stars.
    private fun openTheFeedbackFormAtTwoStars() {
        val tabs = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
        // Waits until the tab row is composed.
        compose.waitUntil(10_000) { compose.onAllNodes(tabs).fetchSemanticsNodes().isNotEmpty() }
        // Picks the tab by the destination's ordinal, so the tabs must appear in the enum's order.
        compose.onAllNodes(tabs)[TopLevelDestination.SETTINGS.ordinal].performClick()
        await("Customise the look")
        // The list composes only what is near the screen, so the scrollable node is scrolled until
        // the item exists before it is clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Rate the app"))
        compose.onNodeWithText("Rate the app").performScrollTo().performClick()
        await("How do you like the app?")
        // Two stars is a low rating, which leads to the feedback form rather than the store.
        compose.onNodeWithContentDescription("2 stars").performClick()
        await("Sorry to hear that")
    }

    @Test
    fun aLowRatingsFeedbackIsThankedAndPostedToTheService() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // The network and capabilities are kept so they can be replayed to callbacks below.
        val capabilities = goOnline()

        ActivityScenario.launch(MainActivity::class.java).use {
            openTheFeedbackFormAtTwoStars()
            // Without a comment the form cannot be sent.
            compose.onNode(hasSetTextAction() and hasText("Your email address")).performTextInput("me@example.com")
            // An email alone leaves Submit disabled.
            compose.onNodeWithText("Submit").assertIsNotEnabled()
            compose.onNode(hasSetTextAction() and hasText("Comment")).performTextInput("The radar is slow")
            compose.onNodeWithText("Submit").performClick()
            await("Thanks for your feedback")
            // As Android tells a callback of the network it asks for, also when it registers later.
            val posted = (1..20).firstNotNullOf {
                shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
                generateSequence { server.takeRequest(500, TimeUnit.MILLISECONDS) }.firstOrNull { it.path == "/api/apps/weather/rating" }
            }
            assertEquals("POST", posted.method)
            // The body is compared whole, so the field names and their order (Rating, Text, Email)
            // matter.
            assertEquals("""{"Rating":2,"Text":"The radar is slow","Email":"me@example.com"}""", posted.body.readUtf8())

            // Leaves the thank-you screen; "Rate the app" appearing again shows the settings list
            // is back.
            compose.onNodeWithText("Back to the app").performClick()
            await("Rate the app")
        }
    }

    @Test
    fun backOnAWrittenFeedbackAsksBeforeDiscardingIt() {
        goOnline()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTheFeedbackFormAtTwoStars()
            compose.onNode(hasSetTextAction() and hasText("Comment")).performTextInput("The radar is slow")

            // Back is sent through the dispatcher, as a system back press would be.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            await("Discard your feedback?")
            compose.onNodeWithText("Keep writing").performClick()
            // Keep writing closes the dialog and leaves the comment in the field.
            await("The radar is slow")
        }
    }
}
