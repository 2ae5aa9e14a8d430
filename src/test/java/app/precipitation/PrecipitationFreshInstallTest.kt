/*
 * Runs MainActivity against a local export weather service and walks the precipitation tab as a
 * fresh pro user. The service serves setup data with two countries and one forecast each. It is
 * started once before all tests and stopped after them, and each forecast's image URLs point at
 * it. Stored licences, chosen country and favourites are read when the test instance is built and
 * written back in restore, after the image loader is reset. Expected texts are built with shown
 * from the same epoch seconds the JSON carries, so they match the UI in the device's zone.
 */
package app.precipitation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.navigation.TopLevelDestination
import app.purchase.License
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.imageDecoderEnabled
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
 * A new pro user opens the precipitation tab: no country is chosen yet, so the user picks one with
 * the country button (the sheet lists the setup data's countries), then opens a forecast's
 * details, the pager, and shares the forecast's image.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class PrecipitationFreshInstallTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication() as WeatherApplication
    private val now = Clock.System.now().epochSeconds
    /**
     * The forecast starts an hour from now and spans one day, so it is current when the app loads
     * it.
     */
    private val start = now + 3_600
    private val end = start + 86_400

    /**
     * Day is start cut down to its UTC day boundary: start 90_000 gives 90_000 - 3_600 = 86_400.
     * Each country gets its own thumb, detail and full image names on the service.
     */
    private fun forecast(country: Int, name: String) =
        """{"Day":${start - start % 86_400},"Interval":24,"Tstart":$start,"Tend":$end,"ProOnly":false,"Region":$country,"RegionName":"$name",
           "Thumb":"${service.image("t$country.png")}","Detail":"${service.image("d$country.png")}","Full":"${service.image("f$country.png")}"}"""

    /**
     * Formats epoch seconds in the system zone, as the UI shows them.
     */
    private fun shown(pattern: String, seconds: Long) =
        DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()))

    private val component = app.generatedComponent() as AppComponent
    private val dataSource = component.createWetterDataSource()

    // The process keeps the data stores that earlier tests wrote; this test leaves them as it found
    // them.
    private val licences = runBlocking { component.licenseRepository.get().licenses().first() }
    private val country = runBlocking { dataSource.selectedPrecipitationCountryIdFlow().first() }
    private val favourites = runBlocking { dataSource.favoritesIds() }

    @OptIn(DelicateCoilApi::class)
    @After
    fun restore() {
        // Undoes the decoder-less loader the test installs, so later tests get the app's own.
        SingletonImageLoader.reset()
        runBlocking {
            component.licenseRepository.get().saveLicenses(licences)
            dataSource.setPrecipitationForecastCountryId(country)
            dataSource.setFavoriteIds(favourites)
        }
    }

    @OptIn(DelicateCoilApi::class)
    @Test
    fun aNewUserPicksACountryThenOpensAForecastsDetailsAndPagerAndSharesIt() {
        // Two countries, each with its own forecast; the next update is an hour away.
        service.setupData = """{"Options":null,"Timings":null,"Countries":[{"ID":1,"Name":"Austria"},{"ID":2,"Name":"Germany"}],
            "Snowforecasts":{"Forecasts":[${forecast(1, "Austria")},${forecast(2, "Germany")}],"Timestamp":$now,"TimestampNextUpdate":${now + 3_600}}}"""
        online()
        // Robolectric's legacy graphics have no ImageDecoder: the app's image loader decodes with
        // BitmapFactory here.
        SingletonImageLoader.setUnsafe(app.newImageLoader(app).newBuilder().imageDecoderEnabled(false).build())
        // FileProvider keeps each authority's roots for the process, an earlier test app's cache
        // folder among them; this app has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Written before launch, so the activity starts from this fresh state.
        runBlocking {
            // A fresh install: no country chosen, no favourites.
            dataSource.setPrecipitationForecastCountryId(0)
            dataSource.setFavoriteIds(emptyList())
            // A lifetime licence makes the user pro for this run.
            component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", Clock.System.now(), true)))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            val tabs = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
            // All tabs must be composed before one is picked by its enum ordinal, which assumes
            // the tabs appear in enum order.
            compose.waitUntil(10_000) { compose.onAllNodes(tabs).fetchSemanticsNodes().size == TopLevelDestination.entries.size }
            compose.onAllNodes(tabs)[TopLevelDestination.PRECIPITATION.ordinal].performClick()

            // No country yet: the country button shows a dash, the pages their error.
            compose.awaitText("Error")
            compose.onNodeWithText("-").performClick()
            compose.awaitText("Austria")
            // Picking Germany selects country 2, whose forecast the list then shows.
            compose.onNodeWithText("Germany").performClick()

            // The list row shows weekday and time at both ends; end falls on the next weekday
            // because it is start plus a day.
            val range = "${shown("cccc, HH:mm", start)} - ${shown("cccc, HH:mm", end)}"
            compose.awaitText(range)
            compose.onNodeWithText(range).performClick()
            // The details: the day's forecasts under the country's name.
            val hours = "${shown("HH:mm", start)} - ${shown("HH:mm", end)}"
            compose.awaitText(hours)
            compose.onNodeWithText("Germany").assertExists()
            compose.onNodeWithText(hours).performClick()
            // The pager counter: one forecast, so one page.
            compose.awaitText("1/1")
            val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            // The last button on the pager screen is taken as the share button.
            buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
            // Waits until an activity start is queued, so the scenario closes only after sharing
            // has begun.
            compose.await("the share chooser") { shadowOf(app).peekNextStartedActivity() != null }
        }

        // The started activity is the chooser, and the send intent sits inside it as EXTRA_INTENT.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text uses a pattern without the comma that the list row has.
        assertEquals("${shown("cccc HH:mm", start)} - ${shown("cccc HH:mm", end)}", send.getStringExtra(Intent.EXTRA_TEXT))
        // The image goes out as a content URI, which is why the FileProvider cache was cleared.
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
    }

    /**
     * One service for the class, so the forecast JSON built per instance can point at its images.
     */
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
