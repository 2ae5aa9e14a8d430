package app.weather.radar

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.navigation.TopLevelDestination
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.weather.ui.main.MainActivity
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
import testing.awaitText
import testing.online
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Clock

/**
 * The INCA radar from the radar tab, on the setup data's two precipitation maps: the slider and
 * play move between their times. Its view model's molecule runs on Compose's process-wide UI
 * dispatcher, so this runs in the pom's ui-dispatcher-tests execution.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class IncaRadarFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication() as WeatherApplication
    private val now = Clock.System.now().epochSeconds

    private val component = app.generatedComponent() as AppComponent

    // The process keeps the data stores that earlier tests wrote; this leaves no licence behind.
    @After
    fun reset() = runBlocking { component.licenseRepository.get().saveLicenses(emptyList()) }

    private fun time(seconds: Long) = DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()))

    private fun map(seconds: Long, current: Boolean) =
        """{"Src":"${service.image("inca$seconds.png")}","Time":"${time(seconds)}","Timestamp":$seconds,"IsForecast":${!current},"IsCurrent":$current}"""

    @Test
    fun theRadarTabsIncaSliderAndPlayMoveBetweenItsTimes() {
        val later = now + 900
        service.setupData = """{"Options":null,"Timings":null,
            "Inca":{"Austria":{"MapsSPRR":[${map(now, true)},${map(later, false)}],"SrcLabels":"${service.image("labels.png")}"}}}"""
        online()
        runBlocking { component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", Clock.System.now(), true))) }
        ActivityScenario.launch(MainActivity::class.java).use {
            val tabs = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
            compose.waitUntil(10_000) { compose.onAllNodes(tabs).fetchSemanticsNodes().size == TopLevelDestination.entries.size }
            compose.onAllNodes(tabs)[TopLevelDestination.WEATHER_RADAR.ordinal].performClick()
            compose.awaitText("INCA")
            compose.onNodeWithText("INCA").performClick()

            // It opens on the current map; the slider moves to the next time.
            compose.awaitText(time(now))
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
            compose.awaitText(time(later))

            // Play on the last time starts again at the first, and goes on.
            val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
            compose.awaitText(time(now))
            compose.awaitText(time(later))
        }
    }

    companion object {
        private val service = ExportWeatherService()

        @JvmStatic
        @BeforeClass
        fun startService() = service.start()

        @JvmStatic
        @AfterClass
        fun stopService() = service.stop()
    }
}
