/*
 * Follows the path from the start screen to a favourite's detail, then to its webcam overview and
 * on to the image screen. The test seeds a location, its weather, one forecast day for today and
 * one linked webcam through the app's component. It marks the location as a favourite, which makes
 * it appear on the start screen. Each step waits until the screen's clickable nodes settle before
 * tapping.
 */
package app.navigation

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.flow.currentDate
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity
import com.brinefen.shared.weather.impl.common.database.model.WebcamEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherNavGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    /**
     * Counts matching nodes without asserting, so it can serve as a waitUntil condition.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The show-all action carries "Show all" or, in the minimal section, the webcam count. With
     * one linked webcam that count is "1".
     */
    private val showAll = hasClickAction() and (hasText("Show all") or hasText("1"))

    @Test
    fun theDetailOpensFromTheStartScreenAndItsWebcamsFromTheDetail() {
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            // The weather row uses the same id "a" as the location, which joins the two.
            db.weatherDao().insertWeather(listOf(WeatherEntity("a", 353, "Graz", 1, null, null, 47.07, 15.44, null, "api", false, 1_000L)))
            val day = ForecastLongEntity(
                LocalDate.currentDate(), -2, 7, "b1", null, null, null, 1200, null, null, null, null, 2, null, 180f, "S",
                1.5f, 3, 40f, 5, 2, null, null, false, null,
            )
            db.forecastLongForWeatherDao().insertForecasts(listOf(WeatherForecastLongEntity(weatherLocationId = "a", forecastLongEntity = day)))
            db.webcamDao().insertWebcam(WebcamEntity(id = 7, location = "Hochkar", timezone = null, imageUrl = "http://localhost/7.jpg", thumbnailUrl = "http://localhost/7t.jpg"))
            // Links location "a" to webcam 7, the only webcam, so the detail's webcam count is
            // one.
            db.weatherLocationWebcamDao().insertMany(listOf(WeatherLocationWebcamEntity("a", 7, 3, 0)))
            // Only favourites appear on the start screen, so without this Graz would never show.
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            // The start screen's favourite opens its detail, whose webcam section has a show-all
            // action (the minimal section shows the webcam count on it).
            compose.waitUntil(10_000) { shows("Graz") }
            compose.onNodeWithText("Graz").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(showAll).fetchSemanticsNodes().isNotEmpty() }

            // The detail's overview callback opens the webcam overview (back button and the
            // webcam), whose webcam opens the image screen ("1/1": the first of one).
            compose.onNode(showAll).performScrollTo().performClick()
            // The overview has loaded once show-all is gone and only two clickables remain: the
            // back button and the webcam.
            compose.waitUntil(10_000) {
                compose.onAllNodes(showAll).fetchSemanticsNodes().isEmpty() &&
                    compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2
            }
            // Index 1 is the webcam; index 0 is the back button.
            compose.onAllNodes(hasClickAction())[1].performClick()
            compose.waitUntil(10_000) { shows("1/1") }
        }
    }
}
