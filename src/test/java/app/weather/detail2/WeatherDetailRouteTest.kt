package app.weather.detail2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherDetailRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    @Test
    fun tappingAFavouriteOpensItsDetailWithItsForecast() {
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            db.weatherDao().insertWeather(listOf(WeatherEntity("a", 353, "Graz", 1, null, null, 47.07, 15.44, null, "api", false, 1_000L)))
            val day = ForecastLongEntity(
                LocalDate(2026, 12, 14), -2, 7, "b1", null, null, null, 1200, null, null, null, null, 2, null, 180f, "S",
                1.5f, 3, 40f, 5, 2, null, null, false, null,
            )
            db.forecastLongForWeatherDao().insertForecasts(listOf(WeatherForecastLongEntity(weatherLocationId = "a", forecastLongEntity = day)))
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Graz").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Graz").performClick()
            // The detail of the tapped favourite: its day's minimum and maximum.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("7°/-2°").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
