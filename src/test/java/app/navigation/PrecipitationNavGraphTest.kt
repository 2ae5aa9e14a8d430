package app.navigation

import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.precipitation2.formatTime
import app.weather.main.MainNavigationState
import app.weather.precipitation.navigateToPrecipitationDetails
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Rule
import paywall2.PaywallRoute
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import kotlin.time.Instant

/**
 * The precipitation graph as the app registers it (AppNavGraphBuilder, hosted by AppScaffold on
 * the injected MainActivity): the overview, the details of a tapped forecast, and the pager.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
// A phone's height, so that the details list shows its forecast above the bottom bar.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class PrecipitationNavGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    private val start = Instant.fromEpochSeconds(1_765_000_000)
    private val range = "${formatTime(start)} - ${formatTime(Instant.fromEpochSeconds(1_765_000_000 + 86_400))}"

    // One whole-day forecast for Austria, the selected precipitation country.
    private fun storeForecast() = runBlocking {
        val db = component.brinefenDatabase.get()
        db.countryDao().replace(CountryEntity(1, "Austria", null))
        db.precipitationForecastDao().insertPrecipitationForecast(
            PrecipitationForecastEntity(
                7, start, start, LocalDate(2025, 12, 6), 24, start, Instant.fromEpochSeconds(1_765_000_000 + 86_400),
                false, 1, "Austria", null, null, null,
            ),
        )
        component.createWetterDataSource().setPrecipitationForecastCountryId(1)
    }

    private fun launch(then: (NavHostController) -> Unit) {
        storeForecast()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var navController: NavHostController
            scenario.onActivity { activity ->
                activity.setContent {
                    val controller = rememberNavController()
                    val scope = rememberCoroutineScope()
                    val windowSize = calculateWindowSizeClass(activity)
                    val state = remember {
                        MainNavigationState(false, scope, controller, activity.networkMonitor, windowSize, activity.unitFormatter)
                    }
                    navController = controller
                    AppScaffold(state, { _, _ -> false }, {})
                }
            }
            compose.waitForIdle()
            then(navController)
        }
    }

    private fun await(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun overviewShowsTheSelectedCountrysForecast() = launch { navController ->
        compose.runOnUiThread { navController.navigate(PrecipitationRoute) }
        await("Precipitation")
        await(range)
    }

    @Test
    fun theLegendToggleShowsTheLegendOverTheForecasts() = launch { navController ->
        compose.runOnUiThread { navController.navigate(PrecipitationRoute) }
        await(range)
        compose.onAllNodesWithText("Rainfall").assertCountEquals(0)
        // The app bar's actions: back, legend, country.
        compose.onAllNodes(hasClickAction())[1].performClick()
        await("Rainfall")
        await("Snow height")
    }

    @Test
    fun aCountryPickedInTheSheetIsShownInTheOverview() = launch { navController ->
        val germany = Instant.fromEpochSeconds(1_765_000_000 + 3 * 3_600)
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.countryDao().replace(CountryEntity(2, "Germany", null))
            db.precipitationForecastDao().insertPrecipitationForecast(
                PrecipitationForecastEntity(8, germany, germany, LocalDate(2025, 12, 6), 24, germany, germany, false, 2, "Germany", null, null, null),
            )
        }
        compose.runOnUiThread { navController.navigate(PrecipitationRoute) }
        await(range)
        // The app bar's actions: back, legend, and the selected country's flag, which opens the sheet.
        compose.onAllNodes(hasClickAction())[2].performClick()
        await("Germany")
        compose.onNodeWithText("Germany").performClick()
        await("${formatTime(germany)} - ${formatTime(germany)}")
    }

    @Test
    fun aFreeUserTappingAnAnalysisGetsThePaywall() = launch { navController ->
        val from = Instant.fromEpochSeconds(1_765_000_000 + 7_200)
        val to = Instant.fromEpochSeconds(1_765_000_000 + 7_200 + 21_600)
        runBlocking {
            component.brinefenDatabase.get().precipitationAnalysisDao().insertPrecipitationAnalysis(
                PrecipitationAnalysisEntity(9, from, from, 6, from, to, false, 1, false, null, null, null),
            )
        }
        compose.runOnUiThread { navController.navigate(PrecipitationRoute) }
        await("Analysis")
        compose.onNodeWithText("Analysis").performClick()
        await("${formatTime(from)} - ${formatTime(to)}")
        compose.onNodeWithText("${formatTime(from)} - ${formatTime(to)}").performClick()
        compose.waitUntil(10_000) { navController.currentDestination?.hasRoute(PaywallRoute::class) == true }
    }

    @Test
    fun tappingAForecastOpensItsDetailsUnderTheCountrysName() = launch { navController ->
        compose.runOnUiThread { navController.navigate(PrecipitationRoute) }
        await(range)
        compose.onNodeWithText(range).performClick()
        await("Austria")
    }

    @Test
    fun tappingAForecastInTheDetailsOpensThePager() = launch { navController ->
        compose.runOnUiThread { navController.navigateToPrecipitationDetails(7, null) }
        await(range)
        compose.onNodeWithText(range).performClick()
        await("1/1")
    }
}
