/*
 * Puts WeatherRadarNavGraph into a NavHost inside MainActivity, next to a plain "start"
 * destination. withRadarGraph replaces the activity's content and waits for composition to settle.
 * It then navigates to the radar location route with an offset and hands the scenario to the test.
 * The tests read the route argument, follow the back button, pause the activity to check playback,
 * and check the dialog shown to users without pro. navController is captured during composition so
 * that tests can reach the current back stack entry and its view model.
 */
package app.weather.radar

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ActivityScenario
import androidx.window.core.layout.WindowSizeClass
import app.adapters.ConverterAdapterHolder
import app.navigation.menu.IncaOffsetSerializable
import app.navigation.menu.WeatherRadarLocationRoute
import app.weather.main.MainNavigationState
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.weather.ui.main.MainActivity
import ee.UnitFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherRadarNavGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is assigned during the first composition of setContent, so it may only be read after
     * waitForIdle has run.
     */
    private lateinit var navController: NavHostController

    /** The radar graph in a host of the app's activity (its view models come from the app's component). */
    private fun withRadarGraph(isPro: Boolean, test: (ActivityScenario<MainActivity>) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    navController = rememberNavController()
                    // The window size class is fixed at 400 by 800. The same isPro value reaches
                    // both the navigation state and the composition local below.
                    val appState = MainNavigationState(isPro, rememberCoroutineScope(), navController, ConnectivityManagerNetworkMonitor(activity), WindowSizeClass.compute(400f, 800f), UnitFormatter())
                    CompositionLocalProvider(ConverterAdapterHolder.converterAdapter provides isPro) {
                        // "start" gives back navigation somewhere to return to. Tests check for
                        // its text after leaving the radar.
                        NavHost(navController, startDestination = "start") {
                            composable("start") { Text("start") }
                            WeatherRadarNavGraph(navController, appState).invoke(this)
                        }
                    }
                }
            }
            // Waiting here lets the NavHost compose and set its graph before the navigation below.
            compose.waitForIdle()
            // As the detail's radar card calls it.
            scenario.onActivity { navController.navigateToWeatherRadarLocation(null, IncaOffset(0.4f, 0.6f)) }
            test(scenario)
        }
    }

    @Test
    fun theRadarCardOpensTheIncaRadarAtItsOffsetAndBackLeavesIt() = withRadarGraph(isPro = true) {
        // The radar screen, loading its maps.
        compose.waitUntil(10_000) {
            // An indeterminate progress indicator shows that the radar screen is loading its maps,
            // which confirms that navigation reached it.
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()
        }
        // The IncaOffset passed in, (0.4, 0.6), comes back from the route unchanged as an
        // IncaOffsetSerializable.
        assertEquals(IncaOffsetSerializable(0.4f, 0.6f), navController.currentBackStackEntry!!.toRoute<WeatherRadarLocationRoute>().incaOffset)
        // The top bar's back button.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        // After back, only the start destination remains.
        compose.onNodeWithText("start").assertExists()
    }

    @Test
    fun pausingTheRadarScreenStopsItsPlayback() = withRadarGraph(isPro = true) { scenario ->
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()
        }
        // The screen's view model, from its back stack entry's store.
        val viewModel = ViewModelProvider(navController.currentBackStackEntry!!)[IncaRadarViewModel::class.java]
        // togglePrefetch starts playback at once: isPlaying is true without any idling.
        viewModel.togglePrefetch()
        assertTrue(viewModel.isPlaying.value)
        // Moving the activity from RESUMED down to STARTED pauses it. The view model's playback is
        // already off when the next line checks it.
        scenario.moveToState(Lifecycle.State.STARTED)
        assertFalse(viewModel.isPlaying.value)
    }

    @Test
    fun withoutProTheRadarShowsOnlyItsWarningDialog() = withRadarGraph(isPro = false) {
        // Without pro, a dialog with "Weather maps" appears instead of the radar.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Weather maps").fetchSemanticsNodes().isNotEmpty() }
        // No loading indicator means the radar content itself was never shown.
        assertEquals(0, compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().size)
        // Cancelling the dialog also leaves the radar graph.
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("start").assertExists()
    }
}
