/*
 * Drives MainActivity with the app's real component to check the bottom bar and the regional
 * forecast it opens. Before each test, storeData fills the database with a favourite, two
 * countries, a state, a station, a mapped valley place, and country and state texts dated today;
 * the names and texts the tests wait for all come from this data. barItem counts bar entries back
 * from the last tab node. With 7 tab nodes and 5 destinations, for example, ordinal 0 is index 2,
 * so this relies on the bar listing its tabs in the destinations' declared order. storeLicence
 * makes the user pro, either before launch or while a paywall is open.
 */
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
import app.purchase.License
import app.navigation.TopLevelDestination
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity
import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingTypeEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@RunWith(RobolectricTestRunner::class)
class WeatherBottomBarTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // The bar's items are the last tabs: a screen's own tab row comes before the bar.
    private fun barItem(destination: TopLevelDestination) =
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).let { tabs ->
            tabs[tabs.fetchSemanticsNodes().size - TopLevelDestination.entries.size + destination.ordinal]
        }

    // Stored as a purchase stores it: a running subscription.
    private fun storeLicence() = runBlocking {
        val now = Clock.System.now()
        component.licenseRepository.get().saveLicenses(listOf(License.SubscriptionLicense("pro_yearly", now, now + 365.days, true, true)))
    }

    /**
     * Id 0 for a new row, dated today in the device's time zone and stamped with the current
     * instant.
     */
    private fun text(reference: String, referenceId: Long, text: String) =
        WeatherTextEntity(0, reference, referenceId, null, text, 1, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date, Clock.System.now())

    @Before
    fun storeData() = runBlocking {
        val database = component.brinefenDatabase.get()
        database.weatherLocationDao().insertWeatherLocations(
            listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
        )
        component.createWetterDataSource().setFavoriteIds(listOf("a"))
        // Country 1 is the forecast region selected by default; a station of its state 6. The
        // region picker lists countries 1 and 3.
        database.countryDao().insert(CountryEntity(1, "Austria", null))
        database.countryDao().insert(CountryEntity(3, "Italy", null))
        database.stateDao().insertStates(listOf(StateEntity(6, 1, "Styria")))
        database.weatherStationDao().insertWeatherStations(
            listOf(WeatherStationEntity(11, "Schoeckl", 1436, null, Clock.System.now(), 4.5f, 0.4f, 60, null)),
        )
        // Links station 11 to state 6, which belongs to country 1, so the station is listed for
        // the default region.
        database.federalStateWeatherStationDao().insert(FederalStateWeatherStationEntity(11, 6))
        // A valley place of the country, whose card the general forecast shows above its texts.
        database.weatherDao().insertWeather(listOf(WeatherEntity("b", 541, "Leoben", 1, null, null, 47.38, 15.09, null, "api", false, 1_000L)))
        // Maps place b to country 1 with type Staat, so the Leoben card follows from this row.
        database.stateForecastMappingDao().insertAll(
            listOf(StateForecastMappingEntity(0, "b", 541, "Leoben", CountryEntity(1, "Austria", null), null, StateForecastMappingTypeEntity(false, "Staat"))),
        )
        // The Staat text belongs to country 1 and the Bundesland text to state 6; the second is
        // awaited only after Styria is picked.
        database.weatherTextDao().insertWeatherTexts(
            listOf(text("Staat", 1, "Sunny across the country"), text("Bundesland", 6, "Fog in the basins")),
        )
    }

    @Test
    fun theBarOpensTheRegionalForecastForAProUserWithItsTextsAndStations() {
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Graz")
            // The bar keeps to the bottom: the start screen stays in view above it.
            compose.onNodeWithText("Graz").assertIsDisplayed()
            val tabs = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
            // On the start screen the only tabs are the bar's, one per destination.
            tabs.assertCountEquals(TopLevelDestination.entries.size)
            barItem(TopLevelDestination.WEATHER).assertIsSelected()

            // A free user gets the regional weather paywall in its place, until the licence is stored.
            barItem(TopLevelDestination.WEATHER_FORECAST).performClick()
            awaitText("Upgrade now")
            // The licence is stored while the paywall is open, with no further tap, so the
            // forecast must replace the paywall on its own.
            storeLicence()
            awaitText("Sunny across the country")
            awaitText("Leoben")
            // The selection moves to the forecast tab and off the start tab.
            barItem(TopLevelDestination.WEATHER_FORECAST).assertIsSelected()
            barItem(TopLevelDestination.WEATHER).assertIsNotSelected()

            // The default region's stations (of its states) are the last tab.
            compose.onNodeWithText("Weather stations").performClick()
            // Schoeckl is listed because it is linked to Styria, a state of the default country.
            awaitText("Schoeckl")

            // The settings tab opens the settings graph at its menu.
            barItem(TopLevelDestination.SETTINGS).performClick()
            // The settings menu's entry shows that the tab opened the settings graph.
            awaitText("Customise the look")
        }
    }

    @Test
    fun theRegionPickerChangesTheRegionalForecastsRegion() {
        // Pro before launch, so the forecast opens without the paywall.
        storeLicence()
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Graz")
            barItem(TopLevelDestination.WEATHER_FORECAST).performClick()
            awaitText("Sunny across the country")

            // Tapping the region's shown name opens the picker, where Styria is offered for
            // Austria.
            compose.onNodeWithText("Austria").performClick()
            awaitText("Styria")
            compose.onNodeWithText("Styria").performClick()
            // After Styria is chosen, its state text is shown.
            awaitText("Fog in the basins")
        }
    }
}
