/*
 * Checks the detail screen against a database seeded directly through the app's DAOs, with no
 * server. storeGraz writes one location, its weather, one long-range day with a midday interval, a
 * weather text, a station and five hours of short forecast, and it makes Graz the only favourite.
 * Most tests then launch MainActivity, open Graz with openTheDetail and look for the texts each
 * section draws, comparing a free user with a pro licence. The last test draws the sun arc alone
 * in a plain activity and moves its times through Compose state. All times come from the real
 * clock, so every seeded day is today.
 */
package app.weather.detail2

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import com.brinefen.shared.weather.domain.common.model.SunInfo
import weather.ui.summary.SunProgressAndMoonPhase
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.purchase.License
import com.brinefen.mobile.activity.WebViewActivity
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.FederalStateEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.database.model.SunInfoEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class WeatherDetailSectionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Taken from the Robolectric application, which each test gets fresh.
     */
    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    // The stored day is today, in the zone the detail compares with.
    private val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    /**
     * Midnight of today in the system zone plus the given hours; for example, todayAt(12) is
     * today's noon.
     */
    private fun todayAt(hour: Int) = today.atStartOfDayIn(TimeZone.currentSystemDefault()) + hour.hours

    // Five coming hours of the short forecast, at 21° to 25°.
    private fun shortForecast(): List<WeatherForecastShortEntity> {
        // Integer division drops the part of the hour already gone, so 10:37 becomes 10:00, and
        // the entries sit on whole hours from one to five hours ahead.
        val hour = Instant.fromEpochSeconds(Clock.System.now().epochSeconds / 3600 * 3600)
        // Entry i gets 20 + i degrees, so 21° comes first and 25° last.
        return (1..5).map { i ->
            WeatherForecastShortEntity(0, "a", 1, hour + i.hours, "b1", null, 0.2f, 30f, 20, 50, null, false, 10, 20 + i, null, null)
        }
    }

    private fun openTheDetail() {
        // Graz shows on the overview because it is the stored favourite.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Graz").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Graz").performClick()
        // The day's text, Sunny, marks the detail as loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Sunny").fetchSemanticsNodes().isNotEmpty() }
    }

    // The day's weather text: its first 100 characters, then what only a pro user sees.
    private val textPreview = "Sunny all day. ".repeat(6) + "Calm wind."
    /**
     * The preview is 6 × 15 + 10 = 100 characters long, so the cut falls exactly where this rest
     * begins.
     */
    private val textRest = " Fog at night."

    private fun storeGraz() {
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            // The weather row's federal state has id 6, and the weather text below uses the same
            // id.
            db.weatherDao().insertWeather(listOf(WeatherEntity("a", 353, "Graz", 1, FederalStateEntity(6, "Styria"), null, 47.07, 15.44, null, "api", false, 1_000L)))
            // The stored day holds the values the table's cells are checked for: 7°/-2°, 12 km/h,
            // 1.5 mm, 40% and 5 h, plus a sunrise at 6:30.
            val day = ForecastLongEntity(
                today, -2, 7, "b1", null, null, "Sunny", 1200, "12 km/h", "3 Bft", null, null, 2, null, 180f, "S",
                1.5f, 3, 40f, 5, 2, null, null, false, SunInfoEntity(sunrise = todayAt(6) + 30.minutes),
            )
            // single() fails unless exactly one id comes back, and that id links the interval to
            // its day.
            val dayId = db.forecastLongForWeatherDao().insertForecasts(listOf(WeatherForecastLongEntity(weatherLocationId = "a", forecastLongEntity = day))).single()
            // The day's midday interval, at 13°.
            db.forecastLongIntervalDao().insertIntervals(
                listOf(ForecastLongIntervalEntity(1, todayAt(12), dayId, 3, symbol = "b1", temperature = 13)),
            )
            // The text holds the preview and the rest together; the screen decides how much a free
            // user sees.
            db.weatherTextDao().insertWeatherText(
                WeatherTextEntity(0, "state", 6, null, textPreview + textRest, 1, today, todayAt(5)),
            )
            // A station with a link, which the first test taps.
            db.weatherStationDao().insertWeatherStation(
                WeatherStationEntity(7, "Schöckl", 1445, null, todayAt(6), -4f, null, null, "https://example.org/schoeckl"),
            )
            // Ties station 7 to location a at a distance of 12.
            db.weatherLocationWeatherStationDao().insert(WeatherLocationWeatherStationEntity("a", 7, 12))
            db.weatherForecastShortDao().insertForecasts(shortForecast())
            // Written last, once every row the detail reads exists.
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
    }

    @Test
    fun theDetailShowsTheStoredLocationInTheFirstCommitsSections() {
        storeGraz()
        ActivityScenario.launch(MainActivity::class.java).use {
            // The current weather card: the day's text, as no current reading is stored.
            openTheDetail()
            // The hourly timeline for a free user: its first hour, then the paywall part in the
            // place of the later hours, which are not drawn.
            compose.onNodeWithText("21°").assertExists()
            // For a free user the later hours are not drawn at all.
            compose.onNodeWithText("25°").assertDoesNotExist()
            // The detail opens on the card's day: its interval shows beneath its row, then the
            // day's weather text, for a free user only its preview and the paywall part (the
            // timeline's and the text's); a tap on the day closes it.
            compose.onNodeWithText("13°").assertExists()
            // The preview ends in an ellipsis character.
            compose.onNodeWithText(textPreview + "\u2026").assertExists()
            compose.onNodeWithText(textRest, substring = true).assertDoesNotExist()
            // One paywall part for the timeline and one for the text.
            compose.onAllNodesWithText("Precise weather").assertCountEquals(2)
            // The click goes through the semantics action, which, unlike an injected touch, needs
            // no position on screen.
            compose.onNode(hasClickAction() and hasText("7°/-2°")).performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("13°").assertDoesNotExist()
            compose.onNodeWithText(textPreview + "\u2026").assertDoesNotExist()
            // The sun and moon times, the station card with its station, and the source label.
            // The day table's temperature cell (the day's maximum and minimum), wind cell (km/h, the
            // default unit), precipitation cell (amount, chance) and sun cell (hours of sunshine).
            compose.onNodeWithText("7°/-2°").performScrollTo()
            compose.onNodeWithText("12 km/h").performScrollTo()
            compose.onNodeWithText("1.5 mm").assertExists()
            compose.onNodeWithText("40%").assertExists()
            compose.onNodeWithText("5 h").assertExists()
            compose.onNodeWithText("SUNRISE").performScrollTo()
            // The station card's station shows up after the rest of the detail.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Schöckl").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Weather stations").performScrollTo()
            compose.onNodeWithText("© examplewx/api").performScrollTo()
            // A tap on the station, which has a link, opens the browser with its name and link.
            compose.onNodeWithText("Schöckl").performScrollTo().performClick()
            // Robolectric records the started activity instead of running it.
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The browser screen gets the station's name as its title and the station's link as
            // its url.
            assertEquals(WebViewActivity::class.java.name, started.component?.className)
            assertEquals("Schöckl", started.getStringExtra("title"))
            assertEquals("https://example.org/schoeckl", started.getStringExtra("url"))
        }
    }

    @Test
    fun aLaunchIntentWithALocationOpensItsOneLocationDetail() {
        storeGraz()
        // As a widget's launch intent: the location id only, so no subscription is required.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("locationId", "a")
        // Launched with only the location id, the activity opens Graz's detail without a tap on
        // the overview.
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Sunny").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Graz").assertExists()
        }
    }

    @Test
    fun aProUserSeesTheShortForecastsHoursWithoutThePaywall() {
        storeGraz()
        runBlocking {
            val now = Clock.System.now()
            // A yearly subscription valid from now for 365 days, saved before the launch so the
            // detail starts as pro.
            component.licenseRepository.get().saveLicenses(listOf(License.SubscriptionLicense("pro_yearly", now, now + 365.days, true, true)))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            openTheDetail()
            compose.onNodeWithText("21°").assertExists()
            // The fifth hour, 25°, appears only with the licence.
            compose.onNodeWithText("25°").assertExists()
            // Neither the timeline nor the text shows a paywall part.
            compose.onNodeWithText("Precise weather").assertDoesNotExist()
        }
    }

    /**
     * Matches any node carrying a progress range, which the sun arc sets.
     */
    private val sunProgress = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    // The progress counts whole minutes, so a stored time a few seconds off moves it slightly.
    private fun sunAt(progress: Float) = SemanticsMatcher("sun at $progress") {
        val info = it.config[SemanticsProperties.ProgressBarRangeInfo]
        // The tolerance of 0.01 leaves room for the rounding to whole minutes.
        kotlin.math.abs(info.current - progress) < 0.01f
    }

    @Test
    fun theDetailShowsTheSunArcAndTheMoonPhaseOfTheStoredDay() {
        storeGraz()
        val now = Clock.System.now()
        runBlocking {
            // Two of the day's four hours of daylight have passed; the moon is full (phase 4).
            val sunInfo = SunInfoEntity(sunrise = now - 2.hours, sunset = now + 2.hours, moonPhase = 4)
            val day = ForecastLongEntity(
                today, -2, 7, "b1", null, null, "Sunny", 1200, "12 km/h", "3 Bft", null, null, 2, null, 180f, "S",
                1.5f, 3, 40f, 5, 2, null, null, false, sunInfo,
            )
            val dao = component.brinefenDatabase.get().forecastLongForWeatherDao()
            // storeGraz's day is deleted first, so this one is the only day stored.
            dao.deleteForecastsFromWeatherId("a")
            dao.insertForecasts(listOf(WeatherForecastLongEntity(weatherLocationId = "a", forecastLongEntity = day)))
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            openTheDetail()
            // Moon phase 4 is drawn with the description Full moon.
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Full moon").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Full moon").performScrollTo()
            compose.onNode(sunProgress).assert(sunAt(0.5f))
        }
    }

    @Test
    fun theSunStaysAtTheArcsEndUntilTheCivilTwilightHasEnded() {
        val now = Clock.System.now()
        // Held as state, so each later assignment recomposes the arc with the new times.
        val sunInfo = mutableStateOf(
            // 40 minutes after sunset, the civil twilight ends in 10 minutes.
            SunInfo(now - 10.hours, now - 40.minutes, null, now + 10.minutes, null, null, null),
        )
        // A bare activity that holds only the arc, with none of the app's screens.
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { SunProgressAndMoonPhase(sunInfo.value, Modifier) } }
            // The sun is still within the twilight, so it stays at the arc's end: 1.
            compose.onNode(sunProgress).assert(sunAt(1f))
            // Without a twilight end the window is 30 minutes: 40 minutes after sunset it is over.
            sunInfo.value = sunInfo.value.copy(civilTwilightEnd = null)
            compose.onNode(sunProgress).assert(sunAt(0f))
            // A sunset 20 minutes ago falls inside the 30-minute window, so the sun is back at 1.
            sunInfo.value = sunInfo.value.copy(sunset = now - 20.minutes)
            compose.onNode(sunProgress).assert(sunAt(1f))
        }
    }
}
