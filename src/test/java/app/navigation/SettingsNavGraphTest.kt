/*
 * Checks the settings destinations as SettingsNavGraph registers them under the app's root graph.
 * withGraph builds a minimal NavHost whose nested MainGraph starts at an empty placeholder
 * destination and then adds the settings graph to it. The navigation state is captured so tests
 * can drive its controller. Each test opens the settings menu through WebcamRoute, taps a row and
 * checks the screen that opens, either by its texts or by the controller's current route.
 */
package app.navigation

import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.window.core.layout.WindowSizeClass
import app.weather.main.MainNavigationState
import app.webcam.config.WidgetConfigSerializer
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.weather.ui.main.MainActivity
import ee.UnitFormatter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings-side destinations as SettingsNavGraph registers them under the app's root graph,
 * hosted in MainActivity (whose component makes the screens' view models), and opened by the
 * program's own navigation actions.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsNavGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * MainActivity is launched only for its component and context. Its content is replaced with
     * this host, so only the registered graphs exist. The state is captured during composition and
     * used after waitForIdle.
     */
    private fun withGraph(open: (MainNavigationState) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var state: MainNavigationState
            scenario.onActivity { activity ->
                activity.setContent {
                    val navController = rememberNavController()
                    // A fixed 400×800 window size class keeps the layout the same on every test
                    // device.
                    state = MainNavigationState(false, rememberCoroutineScope(), navController, ConnectivityManagerNetworkMonitor(activity), WindowSizeClass.compute(400f, 800f), UnitFormatter())
                    NavHost(navController, startDestination = MainGraph) {
                        // The empty WidgetConfigSerializer destination gives the nested graph a
                        // start that shows nothing, so a settings screen appears only after a test
                        // navigates.
                        navigation<MainGraph>(startDestination = WidgetConfigSerializer) {
                            composable<WidgetConfigSerializer> { }
                            // The settings graph is added inside the nested graph's builder. Its
                            // first argument is a callback that always returns true.
                            SettingsNavGraph({ _, _ -> true }, state, navController).invoke(this)
                        }
                    }
                }
            }
            compose.waitForIdle()
            open(state)
        }
    }

    /**
     * With substring true a node matches when the text only occurs within it. All tests here use
     * the exact match.
     */
    private fun await(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theSettingsMenuShowsAndItsCustomiseLookRowOpensThatScreen() = withGraph { state ->
        // The settings graph opens at its start, the settings menu.
        state.navController.navigate(WebcamRoute)
        await("Settings")
        // The row may be outside the 800-high window, so the list is scrolled to it before the
        // click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Customise the look"))
        compose.onNodeWithText("Customise the look").performClick()
        compose.waitForIdle()
        // The destination is checked by its route string instead of by its content.
        assertEquals("customize_look_settings_route", state.navController.currentDestination?.route)
    }

    @Test
    fun theSettingsMenusEditFavouritesRowOpensTheFavouritesSettings() = withGraph { state ->
        state.navController.navigate(WebcamRoute)
        await("Edit favourites")
        compose.onNodeWithText("Edit favourites").performClick()
        // No favourites are seeded, so the favourites settings show their empty state.
        await("No favourites yet")
    }

    @Test
    fun theSettingsMenusForecastInformationRowOpensTheForecastExplanation() = withGraph { state ->
        state.navController.navigate(WebcamRoute)
        await("Forecast information")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Forecast information"))
        compose.onNodeWithText("Forecast information").performClick()
        // The explanation's sample day: its temperature cell beside the rows that explain it.
        await("Average wind speed (km/h)")
        compose.onNodeWithText("Lowest and highest temperature of the day").assertIsDisplayed()
        // Index 0 is used because more than one node can carry the text "12°/-5°".
        compose.onAllNodesWithText("12°/-5°")[0].assertIsDisplayed()
    }
}
