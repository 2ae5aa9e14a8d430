package app.weather.main

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.navigation.TopLevelDestination
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock

@RunWith(RobolectricTestRunner::class)
class WeatherBottomBarTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStartScreenShowsTheBarAndATapOpensTheStationsOfTheSelectedRegion() {
        runBlocking {
            val database = component.brinefenDatabase.get()
            database.weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
            // A station of a state of country 1, the forecast region selected by default.
            database.countryDao().insert(CountryEntity(1, "Austria", null))
            database.stateDao().insertStates(listOf(StateEntity(6, 1, "Styria")))
            database.weatherStationDao().insertWeatherStations(
                listOf(WeatherStationEntity(11, "Schoeckl", 1436, null, Clock.System.now(), 4.5f, 0.4f, 60, null)),
            )
            database.federalStateWeatherStationDao().insert(FederalStateWeatherStationEntity(11, 6))
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Graz")
            // The bar keeps to the bottom: the start screen stays in view above it.
            compose.onNodeWithText("Graz").assertIsDisplayed()
            val tabs = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
            tabs.assertCountEquals(TopLevelDestination.entries.size)
            tabs[TopLevelDestination.WEATHER.ordinal].assertIsSelected()

            tabs[TopLevelDestination.WEATHER_STATIONS.ordinal].performClick()
            awaitText("Schoeckl")
            compose.onNodeWithText("Schoeckl").assertIsDisplayed()
            tabs[TopLevelDestination.WEATHER_STATIONS.ordinal].assertIsSelected()
            tabs[TopLevelDestination.WEATHER.ordinal].assertIsNotSelected()

            // The settings tab opens the settings graph at its menu.
            tabs[TopLevelDestination.SETTINGS.ordinal].performClick()
            awaitText("Customise the look")
        }
    }
}
