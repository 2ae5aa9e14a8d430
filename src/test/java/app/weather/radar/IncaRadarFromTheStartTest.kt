/*
 * Runs MainActivity against a local ExportWeatherService whose setup data holds two INCA
 * precipitation maps: the current one and one 15 minutes later. launch writes that setup data,
 * calls online(), and stores the given favourites and a lifetime licence, then runs the test body
 * inside an activity scenario. restore writes back the licences and favourites read when the test
 * class was constructed. The two tests reach the radar by different paths, from the radar tab and
 * from a favourite's card. Both end in slideAndPlay, which checks that the shown time moves
 * between the two maps. The service starts once for the class and stops after it.
 */
package app.weather.radar

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.navigation.TopLevelDestination
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ExportWeatherService
import testing.await
import testing.awaitText
import testing.online
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Clock

/**
 * The INCA radar from the radar tab and from a favourite's radar card, on the setup data's two
 * precipitation maps: the slider and play move between their times.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class IncaRadarFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication() as WeatherApplication
    /**
     * Read once per test instance; both maps' timestamps and labels are derived from it.
     */
    private val now = Clock.System.now().epochSeconds

    private val component = app.generatedComponent() as AppComponent

    private val dataSource = component.createWetterDataSource()

    // The process keeps the data stores that earlier tests wrote; this test leaves them as it found
    // them.
    private val licences = runBlocking { component.licenseRepository.get().licenses().first() }
    private val favourites = runBlocking { dataSource.favoritesIds() }

    @After
    fun restore() = runBlocking {
        component.licenseRepository.get().saveLicenses(licences)
        dataSource.setFavoriteIds(favourites)
    }

    /**
     * The label the radar is expected to show, as HH:mm in the device's time zone.
     */
    private fun time(seconds: Long) = DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()))

    private fun map(seconds: Long, current: Boolean) =
        """{"Src":"${service.image("inca$seconds.png")}","Time":"${time(seconds)}","Timestamp":$seconds,"IsForecast":${!current},"IsCurrent":$current}"""

    /**
     * 900 s later, so the two labels always differ by 15 minutes.
     */
    private val later = now + 900

    /** A pro user with these favourites starts the app; the setup data holds two INCA maps. */
    private fun launch(favouriteIds: List<String>, test: () -> Unit) {
        // Written before the activity starts; IsForecast is always the opposite of IsCurrent in
        // each map.
        service.setupData = """{"Options":null,"Timings":null,
            "Inca":{"Austria":{"MapsSPRR":[${map(now, true)},${map(later, false)}],"SrcLabels":"${service.image("labels.png")}"}}}"""
        online()
        runBlocking {
            dataSource.setFavoriteIds(favouriteIds)
            // A lifetime licence makes the user pro for the whole test.
            component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", Clock.System.now(), true)))
        }
        ActivityScenario.launch(MainActivity::class.java).use { test() }
    }

    /**
     * The radar opens on the current map; the slider moves to the next time; play on the last
     * starts again at the first, and goes on.
     */
    private fun slideAndPlay() {
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        // Exactly one node with SetProgress must exist: the radar's slider.
        compose.await("the radar's slider") { compose.onAllNodes(slider).fetchSemanticsNodes().size == 1 }
        compose.awaitText(time(now))
        // Progress 1f is the end of the range, the later and last of the two maps.
        compose.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        compose.awaitText(time(later))
        // The play button is found as the clickable sibling of the slider.
        compose.onNode(hasClickAction() and hasAnySibling(slider)).performClick()
        compose.awaitText(time(now))
        // Play on the last map wraps to the first and then moves on, so both times appear in turn.
        compose.awaitText(time(later))
    }

    @Test
    fun theRadarTabsIncaSliderAndPlayMoveBetweenItsTimes() = launch(emptyList()) {
        val tabs = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
        // Waits until there is one tab per destination, so the ordinal below picks the radar tab.
        compose.waitUntil(10_000) { compose.onAllNodes(tabs).fetchSemanticsNodes().size == TopLevelDestination.entries.size }
        compose.onAllNodes(tabs)[TopLevelDestination.WEATHER_RADAR.ordinal].performClick()
        compose.awaitText("INCA")
        compose.onNodeWithText("INCA").performClick()
        slideAndPlay()
    }

    @Test
    fun aFavouritesRadarCardOpensTheIncaRadarWhoseSliderAndPlayMoveBetweenItsTimes() {
        // The weather the service serves for location a, with an inca entry beside its forecast
        // fields.
        service.weather = """[{"id":"a","country":{"id":1,"name":"Austria"},"federalState":{"id":6,"name":"Styria"},"elevation":353,
            "name":"Graz","source":"api","isGeoLocationBased":false,"lat":47.07,"lng":15.44,"timezone":{"name":"Europe/Vienna","offset":3600},
            "forecastCurrent":{"timestamp":$now,"symbol":{"brinefen":"b1"},"temperature":{"value":3.5}},
            "forecastShort":[],"forecastLong":[],"weatherStations":[],"webcams":[],"inca":{"offset":{"top":0.4,"left":0.6}}}]"""
        runBlocking {
            // The location row for a, the favourite that launch sets.
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
        }
        launch(listOf("a")) {
            compose.awaitText("Graz")
            // Graz can appear more than once, so the first match is tapped.
            compose.onAllNodesWithText("Graz").onFirst().performClick()
            compose.awaitText("Weather map")
            // The card under the section's title.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Weather map"))).performClick()
            slideAndPlay()
        }
    }

    companion object {
        /**
         * One service shared by both tests of the class.
         */
        private val service = ExportWeatherService()

        @JvmStatic
        @BeforeClass
        fun startService() = service.start()

        @JvmStatic
        @AfterClass
        fun stopService() = service.stop()
    }
}
