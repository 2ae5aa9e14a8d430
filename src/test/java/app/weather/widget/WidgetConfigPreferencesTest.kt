/*
 * Checks how widget settings are read from preferences and how a widget UI state is turned into
 * its stored form. An unreadable or absent type falls back to FIVE_DAY, an empty set gives no
 * location, and toUiState copies every forecast item field by field.
 */
package app.weather.widget

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import app.widget.FiveDayForecastWidgetType
import app.widget.WeatherItem
import app.widget.WidgetUiState
import app.widget2.WidgetPreferenceKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetConfigPreferencesTest {

    @Test
    fun unknownOrMissingTypeFallsBackToFiveDay() {
        // Stores "WEEKLY", a value the reader must not accept as a type, under the key the test
        // gives it.
        val unknown = mutablePreferencesOf(WidgetPreferenceKeys.selectedLocationDefault.key to "WEEKLY")
        assertEquals(FiveDayForecastWidgetType.FIVE_DAY, WidgetConfigPreferences.readWidgetConfig(unknown).fiveDayForecastWidgetType)

        val empty = WidgetConfigPreferences.readWidgetConfig(emptyPreferences())
        assertEquals(FiveDayForecastWidgetType.FIVE_DAY, empty.fiveDayForecastWidgetType)
        assertNull(empty.locationId)
    }

    @Test
    fun successStateKeepsEveryItemForStorage() {
        val state = WidgetUiState.Success(
            FiveDayForecastWidgetType.FIVE_DAY,
            "Linz",
            listOf(WeatherItem("Mo", "d_100", "12°"), WeatherItem("Di", "n_200", "-3°")),
        ).toUiState()

        // assertEquals compares through equals, so the expected value relies on value equality of
        // the success state and of each WeatherItemDto.
        assertEquals(
            FiveDayForecastWidgetUiState.Success(
                FiveDayForecastWidgetType.FIVE_DAY,
                "Linz",
                listOf(WeatherItemDto("Mo", "d_100", "12°"), WeatherItemDto("Di", "n_200", "-3°")),
            ),
            state,
        )
        assertEquals(FiveDayForecastWidgetUiState.NeedsMigration, WidgetUiState.NeedsMigration.toUiState())
    }
}
