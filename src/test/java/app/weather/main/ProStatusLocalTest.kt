/*
 * Opens MainActivity with its real application component under Robolectric and checks how screens
 * react to the pro status. withMainContent replaces the activity's content with
 * MainActivityContent, whose navigation effect runs the given navigation once navigation reports
 * ready. It then runs the test body while the scenario is open. storeLicence writes a running
 * subscription into the licence repository, and the tests call it before or after a screen opens
 * to see the free and the pro case. Waits go through shown(), which polls for text rather than
 * failing at once.
 */
package app.weather.main

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.analytics.TrackingSource
import app.di.AppComponent
import app.navigation.CustomizeLookSettingsAction
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days

/**
 * The pro status as MainActivityContent provides it to the screens of the nav graph, in
 * MainActivity; the activity's content opens the screen under test once navigation is ready.
 */
@RunWith(RobolectricTestRunner::class)
class ProStatusLocalTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The graph the application built, so the repository and database written here are the ones
     * the activity's screens read.
     */
    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    /**
     * True as soon as any node has the text; unlike onNodeWithText, it does not throw on zero or
     * several matches.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // Stored as a purchase stores it: a running subscription.
    private fun storeLicence() = runBlocking {
        val now = Clock.System.now()
        // Runs from now until 365 days later, so it covers the whole test.
        component.licenseRepository.get().saveLicenses(listOf(License.SubscriptionLicense("pro_yearly", now, now + 365.days, true, true)))
    }

    private fun withMainContent(open: (MainNavigationState) -> Unit, test: () -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    // The LaunchedEffect is keyed on ready and calls open only when ready is true,
                    // so navigation waits until the graph exists and runs again only if ready
                    // changes.
                    MainActivityContent(
                        activity = activity,
                        onDismissDialog = {},
                        systemBarStylesEffect = {},
                        navigationEffect = { ready, navigator -> LaunchedEffect(ready) { if (ready) open(navigator) } },
                    )
                }
            }
            // The body runs on the test thread after onActivity returns, while the scenario is
            // still open; use closes the activity afterwards.
            test()
        }
    }

    @Test
    fun thePaywallStaysForAFreeUserAndClosesOnceTheStoredLicenceMakesThemPro() = withMainContent({ it.navigateToPaywall() }) {
        // The paywall appears only after navigation and composition have run, hence the wait of up
        // to ten seconds.
        compose.waitUntil(10_000) { shown("Upgrade now") }
        // The billing stand-in answers unpaid: the paywall stays.
        compose.waitForIdle()
        compose.onNodeWithText("Upgrade now").assertExists()

        // Stored while the paywall is open, with no tap, so the change must reach the screen
        // through the repository.
        storeLicence()
        // Closed, not turned into its thank-you state.
        compose.waitUntil(10_000) { !shown("Upgrade now") && !shown("Thank you for upgrading") }
    }

    @Test
    fun aDetailThatNeedsASubscriptionShowsAFreeUserThePaywallInItsPlaceUntilTheyArePro() {
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.weatherLocationDao().insertWeatherLocations(listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)))
            // A weather row for location a gives the detail something to show once it replaces the
            // paywall.
            db.weatherDao().insertWeather(listOf(WeatherEntity("a", 353, "Graz", 1, null, null, 47.07, 15.44, null, "api", false, 1_000L)))
        }
        // As MainActivity opens a widget's location.
        withMainContent({ it.navigateToWeatherDetail("a", null, TrackingSource("widget", -1), isSubscriptionRequired = true) }) {
            compose.waitUntil(10_000) { shown("Upgrade now") }
            storeLicence()
            // The detail (its header's favourite button) in the paywall's place.
            compose.waitUntil(10_000) {
                // Both conditions must hold at the same time: the paywall is gone and the detail's
                // button is present.
                !shown("Upgrade now") && compose.onAllNodesWithContentDescription("Add favorites").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun aProUserIsOfferedTheWeatherTextPositionsOnTheCustomiseLookScreen() {
        storeLicence()
        // The action gets the state together with the name and signature of
        // navigateToCustomizeLookSettings; invoking it opens the customise-look screen.
        withMainContent({ CustomizeLookSettingsAction(0, it, MainNavigationState::class.java, "navigateToCustomizeLookSettings", "navigateToCustomizeLookSettings()V", 0).invoke() }) {
            // A free user gets a link to the paywall in their place.
            compose.waitUntil(10_000) {
                // performScrollToNode throws while the list or the "Above" option is missing, so
                // runCatching turns each failed attempt into a retry until it succeeds or ten
                // seconds pass.
                runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Above")) }.isSuccess
            }
        }
    }
}
