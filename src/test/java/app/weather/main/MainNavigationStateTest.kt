/*
 * Drives MainNavigationState against a real NavHostController inside a Compose test activity under
 * Robolectric. launch() builds the state during composition, so it gets the remembered scope and
 * controller, and it records shouldShowBottomBar() on every composition. The tests call the
 * state's navigate methods and wait for idle. They then read the controller's back stack and the
 * recorded bar flag. That shows which arguments a route carries, when the bar hides, and how
 * top-level destinations stack above the start.
 */
package app.weather.main

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.window.core.layout.WindowSizeClass
import app.analytics.TrackingSource
import app.navigation.TopLevelDestination
import app.navigation.DailyArchiveRoute
import app.webcam.config.WidgetConfigSerializer
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import ee.UnitFormatter
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainNavigationStateTest {
    private lateinit var state: MainNavigationState
    private lateinit var navController: NavHostController
    /**
     * Reassigned on every composition, so after idle() it holds the value for the current back
     * stack; it is null only before launch().
     */
    private var showsBottomBar: Boolean? = null

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    // The back stack reaches the state through a flow, then a recomposition.
    private fun idle() = rule.waitForIdle()

    // A host with the start destination and the detail and paywall routes as the app's graphs
    // declare them.
    private fun launch() {
        val activity = rule.activity
        rule.setContent {
            navController = rememberNavController()
            val scope = rememberCoroutineScope()
            // The window size class is fixed at 400 by 800 dp, so every run sees the same size.
            state = MainNavigationState(false, scope, navController, ConnectivityManagerNetworkMonitor(activity), WindowSizeClass.compute(400f, 800f), UnitFormatter())
            showsBottomBar = state.shouldShowBottomBar()
            // WidgetConfigSerializer is the start destination and the bottom of every back stack
            // these tests build.
            NavHost(navController, startDestination = WidgetConfigSerializer) {
                composable<WidgetConfigSerializer> { }
                composable<DailyArchiveRoute> { }
                // The argument names and types here must match the path navigateToWeatherDetail
                // builds; a mismatch leaves the entry without its arguments, or stops navigation
                // from finding this route.
                composable(
                    route = "weather_detail_route/{locationId}/{date}/{is_subscription_required}/{shouldRefreshWeatherOnResume}/{tracking_source}",
                    arguments = listOf(
                        navArgument("locationId") { type = NavType.StringType },
                        navArgument("date") { type = NavType.StringType },
                        navArgument("is_subscription_required") { type = NavType.BoolType },
                        navArgument("shouldRefreshWeatherOnResume") { type = NavType.BoolType },
                        navArgument("tracking_source") { type = NavType.StringType; nullable = true },
                    ),
                ) { }
            }
        }
        idle()
    }

    @Test
    fun widgetDeepLinkOpensTheDetailWithItsArguments() {
        launch()
        // All four values are passed so that each can be read back separately from the entry's
        // bundle.
        state.navigateToWeatherDetail("loc-7", LocalDate(2026, 12, 14), TrackingSource("widget", -1), isSubscriptionRequired = true)
        idle()

        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("loc-7", args.getString("locationId"))
        // The date travels as its epoch day in text, so 14 December 2026 must give the same string
        // that java.time's toEpochDay gives.
        assertEquals(java.time.LocalDate.of(2026, 12, 14).toEpochDay().toString(), args.getString("date"))
        assertTrue(args.getBoolean("is_subscription_required"))
        // The tracking source goes into the path as encoded text; decoding it must give back a
        // value equal to the one passed.
        assertEquals(TrackingSource("widget", -1), TrackingSource.decodeFromString(args.getString("tracking_source")))
    }

    @Test
    fun bottomBarHidesOverTheDetailAndReturnsWithBack() {
        launch()
        // At the start destination the bar is shown.
        assertEquals(true, showsBottomBar)

        // Without a source the path carries "null", which the nullable argument reads as null.
        state.navigateToWeatherDetail("loc-7", null, null)
        idle()
        assertFalse(showsBottomBar!!)
        assertEquals(null, navController.currentBackStackEntry!!.arguments!!.getString("tracking_source"))

        // Popping the detail must bring the bar back through the same flow and recomposition.
        navController.popBackStack()
        idle()
        assertTrue(showsBottomBar!!)
    }

    @Test
    fun topLevelDestinationsReplaceEachOtherAboveTheStart() {
        launch()
        state.navigateToTopLevelDestination(TopLevelDestination.WEATHER_FORECAST)
        idle()
        state.navigateToTopLevelDestination(TopLevelDestination.WEATHER_FORECAST)
        idle()
        // A second tap adds no second copy: back from the destination is the start.
        navController.popBackStack()
        idle()
        // Only one forecast entry sat above the start, because one pop reaches the start
        // destination.
        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(WidgetConfigSerializer::class))

        // Back at the start, its tab keeps one entry: nothing is left to pop.
        state.navigateToTopLevelDestination(TopLevelDestination.WEATHER_FORECAST)
        idle()
        // Going to WEATHER after WEATHER_FORECAST leaves a single entry, so the pop below returns
        // false.
        state.navigateToTopLevelDestination(TopLevelDestination.WEATHER)
        idle()
        assertFalse(navController.popBackStack())
    }
}
