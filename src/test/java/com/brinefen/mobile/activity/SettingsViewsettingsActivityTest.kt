/*
 * Opens SettingsViewsettingsActivity under the manifest's own application and checks its
 * preference screen. The screen must hold the snowline and short-day-name check boxes and a
 * wind-type list whose values are "1" and "2".
 */
package com.brinefen.mobile.activity

import android.preference.CheckBoxPreference
import android.preference.ListPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewsettingsActivityTest {

    /**
     * findPreference on the activity is deprecated, which is why the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    @Test
    fun showsTheViewSettingsThatTheWeatherRowsRead() {
        val activity = Robolectric.buildActivity(SettingsViewsettingsActivity::class.java).setup().get()
        assertTrue(activity.findPreference("pref_key_show_snowline") is CheckBoxPreference)
        assertTrue(activity.findPreference("pref_key_show_short_day_names") is CheckBoxPreference)
        val wind = activity.findPreference("pref_key_windtype") as ListPreference
        // entryValues are CharSequences, so each one is turned into a String before comparing.
        assertEquals(listOf("1", "2"), wind.entryValues.map { it.toString() })
    }
}
