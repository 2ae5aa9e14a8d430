/*
 * Drives the real MainActivity through the settings tab into the customise-look screen, as a user
 * would. One test seeds the app component's database and favourites, then changes units and checks
 * that the new units show in the preview, the favourites card and the detail. The other test
 * checks that pro-only choices carry a badge and open the paywall with their own perk listed
 * first. Before each test the network is made online. After each test the unit keys are removed,
 * because the store lasts for the whole process. await, tap and tab find rows and tabs by their
 * text or role.
 */
package app.weather.settings

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.datastore.preferences.core.edit
import app.defaults.PreferenceKeys
import app.di.AppComponent
import app.navigation.TopLevelDestination
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.time.Clock

/** The customise-look screen as a user reaches it: MainActivity, the settings tab, its menu row. */
@RunWith(RobolectricTestRunner::class)
class CustomizeLookFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The app's generated component gives the test the same database and stores that the activity
     * reads.
     */
    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    // Online, so that the offline snackbar does not cover the rows.
    @Before
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
        // The active network is given internet capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    // The general preferences are one store for the process: later tests get the default units.
    @After
    fun defaultUnits() = runBlocking<Unit> {
        // Removing the keys, instead of writing values, returns the units to their defaults.
        component.generalDataStore.get().edit { it.remove(PreferenceKeys.temperatureSystemKey.key); it.remove(PreferenceKeys.windSystemKey.key) }
    }

    private fun await(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        // Scrolling the scrollable container first brings a row into composition that is not laid
        // out yet. The text can match several nodes, so the last match is clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onAllNodesWithText(text).onLast().performScrollTo().performClick()
    }

    private fun openCustomiseLook() {
        // Waiting for any tab node shows that the main screen has composed.
        compose.waitUntil(10_000) { compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).fetchSemanticsNodes().isNotEmpty() }
        tab(TopLevelDestination.SETTINGS).performClick()
        await("Customise the look")
        tap("Customise the look")
        await("Overview")
    }

    /**
     * Tabs are counted from the end. With n tab nodes and E destinations, the index is n − E +
     * ordinal: for example, with 6 nodes, 4 entries and ordinal 1, the index is 3. Any tab nodes
     * before the last E are skipped.
     */
    private fun tab(destination: TopLevelDestination) =
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).let { tabs ->
            tabs[tabs.fetchSemanticsNodes().size - TopLevelDestination.entries.size + destination.ordinal]
        }

    @Test
    fun fahrenheitAndBeaufortShowAtOnceInThePreviewTheFavouriteCardAndTheDetail() {
        // Today is taken in the device zone, so the seeded forecast day is the one the screens
        // show as today.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        runBlocking {
            val db = component.brinefenDatabase.get()
            // Favourite "a" is Graz. Its weather row below carries 353, which the preview later
            // shows as "353 m".
            db.weatherLocationDao().insertWeatherLocations(listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)))
            db.weatherDao().insertWeather(listOf(WeatherEntity("a", 353, "Graz", 1, null, null, 47.07, 15.44, null, "api", false, 1_000L)))
            // The day has −2 and 7 in Celsius and the wind text "4 Bft". Converted, these become
            // 28 °F (−2 × 9/5 + 32 = 28.4) and 45 °F (7 × 9/5 + 32 = 44.6).
            val day = ForecastLongEntity(today, -2, 7, "b1", null, null, null, null, "25 km/h", "4 Bft", null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null)
            db.forecastLongForWeatherDao().insertForecasts(listOf(WeatherForecastLongEntity(weatherLocationId = "a", forecastLongEntity = day)))
            // Marking "a" as a favourite puts it on the weather tab's favourites card.
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // Before any unit change, the card shows the −2 °C low in Celsius.
            await("/-2°")
            openCustomiseLook()
            tap("Fahrenheit")
            tap("bft")
            // The preview: the day's 7 °C as 45 °F.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Overview"))
            await("45°  353 m")

            // Back on the weather tab, the card's low is now −2 °C shown as 28 °F.
            tab(TopLevelDestination.WEATHER).performClick()
            await("/28°")
            // The card merges its texts into one node, so the unmerged tree is searched to reach
            // "Graz" itself.
            compose.onNodeWithText("Graz", useUnmergedTree = true).performClick()
            // In the detail, the Beaufort choice shows the seeded "4 Bft".
            await("4 Bft")
        }
    }

    @Test
    fun aFreeUsersProChoicesCarryTheBadgeAndOpenThePaywallOnTheirPerk() {
        // These are all the perks the paywall can list. The test compares their on-screen order.
        val perks = listOf("Precise weather", "Weather stations", "Webcam archive", "Snow forecast", "Regional weather", "No ads", "Weather maps")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openCustomiseLook()
            // Each pro-only choice is paired with the perk its paywall should list first.
            for ((choice, perk) in listOf("2 lines" to "Webcam archive", "Weather text" to "Precise weather", "Very slow" to "Weather maps", "Play radar automatically" to "Weather maps")) {
                compose.onNode(hasScrollAction()).performScrollToNode(hasText(choice))
                // The badge is a "PRO" text merged into the same row node as the choice.
                compose.onNode(hasText(choice) and hasText("PRO")).assertExists()
                tap(choice)
                // The perks show once the options load: the billing stand-in's catalogue.
                await("No ads")
                // This app's perks, the choice's own first.
                val shown = perks.filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
                // The perk with the smallest y is the topmost, and it must be the choice's own
                // perk.
                assertEquals(perk, shown.minBy { compose.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y })
                // The paywall never lists "Slope layer".
                assertEquals(0, compose.onAllNodesWithText("Slope layer").fetchSemanticsNodes().size)
                // Back closes the paywall, so the next choice starts again from the customise-look
                // screen.
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            }
        }
    }
}
