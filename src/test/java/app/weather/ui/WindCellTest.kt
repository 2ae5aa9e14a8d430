/*
 * Checks which wind figures the wind cell shows under the formatter from LocalUnitFormatter. Under
 * the Beaufort system only the Bft text of the alternatives passed in appears. WindDetails for the
 * default sample forecast shows its wind range and direction.
 */
package app.weather.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.weather.defaults.DefaultForecasts
import app.weather.ui4.WindDetails
import ee.UnitFormatter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import units.LocalUnitFormatter
import weather.model.UnitSystem
import weather.model.WindSystem

@RunWith(RobolectricTestRunner::class)
class WindCellTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theWindCellShowsTheSpeedInTheUsersWindUnit() {
        // Beaufort picks "3 Bft" from the km/h, Bft, m/s and knot strings passed to WindCell,
        // hiding the km/h one.
        val formatter = UnitFormatter().apply { unitSystem = UnitSystem(windSystem = WindSystem.Beaufort) }
        compose.setContent {
            CompositionLocalProvider(LocalUnitFormatter provides formatter) {
                WindCell("12 km/h", "3 Bft", "3 m/s", "6 kn", null, "S", 20, 180f, null)
            }
        }
        compose.onNodeWithText("3 Bft").assertExists()
        compose.onNodeWithText("12 km/h").assertDoesNotExist()
    }

    @Test
    fun theForecastInformationsWindRowShowsTheWindCell() {
        compose.setContent {
            // A formatter with default settings, as WindDetails gets without a user choice.
            CompositionLocalProvider(LocalUnitFormatter provides UnitFormatter()) {
                WindDetails(DefaultForecasts.defaultForecast, "km/h")
            }
        }
        // The sample day's wind, not its temperatures.
        compose.onNodeWithText("15-20").assertExists()
        // The direction text of the sample day's wind.
        compose.onNodeWithText("S").assertExists()
        compose.onNodeWithText("12°/-5°").assertDoesNotExist()
    }
}
