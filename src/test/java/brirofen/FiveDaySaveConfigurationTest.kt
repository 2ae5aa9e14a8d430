/*
 * Runs FiveDaySaveConfigurationSuspendLambda on an empty MutablePreferences and checks the value
 * written under each widget key. The lambda is invoked directly, so no DataStore or widget takes
 * part. The keys and value types asserted here are what the save step must produce for the reader
 * of these preferences.
 */
package brirofen

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetColor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiveDaySaveConfigurationTest {
    @Test
    fun writesEveryFieldUnderTheKeysTheWidgetReads() = runBlocking {
        // Starts empty, so every value read below can only have come from the lambda.
        val prefs = mutablePreferencesOf()
        val config = FiveDayForecastWidgetConfiguration(
            locationId = null,
            fiveDayForecastWidgetType = FiveDayForecastWidgetType.HOURLY,
            isShowingLocationName = false,
            locationNameOpacity = 55,
            backgroundColor = WidgetColor.BLUE.hexValue,
            backgroundOpacity = 40,
        )

        FiveDaySaveConfigurationSuspendLambda(config).invoke(prefs)

        // A null locationId is written as an empty string rather than left out.
        assertEquals("", prefs[stringPreferencesKey("key_widget_selected_location")])
        // The widget type is stored by its enum name.
        assertEquals("HOURLY", prefs[stringPreferencesKey("key_widget_selected_type")])
        assertEquals(false, prefs[booleanPreferencesKey("key_widget_is_showing_location_name")])
        assertEquals(55, prefs[intPreferencesKey("key_widget_location_name_opacity")])
        // The background color is stored as the same hex string of WidgetColor.BLUE that the
        // config was given.
        assertEquals("#278CCC", prefs[stringPreferencesKey("key_widget_background_color")])
        assertEquals(40, prefs[intPreferencesKey("key_widget_background_opacity")])
    }
}
