/*
 * Opens the radar tab of the bottom bar from the app's normal start. It checks that a free user
 * sees the warning and that a user who then gets a stored subscription sees the radars. Because
 * the radar screen adds its own tabs ahead of the bar, bar items are found by counting from the
 * end of all tab nodes. The license is saved through the repository while the screen is open, so
 * the screen must react to the change.
 */
package app.navigation

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days

/** The bottom bar's radar tab, from the app's own start (MainActivity and its graphs). */
@RunWith(RobolectricTestRunner::class)
class WeatherRadarGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A getter, so each use queries the current tree again rather than reusing a stale result.
     */
    private val tabs get() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    // The bar's items are the last tabs: the radar screen's own tab row comes before the bar.
    private fun barItem(destination: TopLevelDestination) =
        tabs[tabs.fetchSemanticsNodes().size - TopLevelDestination.entries.size + destination.ordinal]

    @Test
    fun theRadarTabShowsAFreeUserTheWarningAndAProUserTheWeatherRadars() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // At first only the bar's tabs exist, so their count equals the number of
            // destinations.
            compose.waitUntil(10_000) { tabs.fetchSemanticsNodes().size == TopLevelDestination.entries.size }
            barItem(TopLevelDestination.WEATHER_RADAR).performClick()
            awaitText("Weather maps")

            // Stored as a purchase stores it: a running subscription.
            runBlocking {
                val now = Clock.System.now()
                // A subscription valid from now for 365 days is saved, with both flags true.
                component.licenseRepository.get().saveLicenses(listOf(License.SubscriptionLicense("pro_yearly", now, now + 365.days, true, true)))
            }
            awaitText("Rain radar")
            // No radar frames without the weather service: the slider row shows that it loads.
            awaitText("Loading…")
            // Picking the INCA radar must end the loading state, even though no frames come from
            // the weather service.
            compose.onAllNodesWithText("INCA")[0].performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Loading…").fetchSemanticsNodes().isEmpty() }
        }
    }
}
