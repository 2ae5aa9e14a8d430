/*
 * Defines the three stored radar settings, each pairing a data store key with the value used when
 * nothing is stored. Play speed is kept as an enum name string, while auto-loop and legend
 * visibility are kept as booleans.
 */
package com.brinefen.shared.weather.impl.weatherRadar.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import app.datastore.BooleanPreferenceItem
import app.datastore.EnumPreferenceItem

internal object PreferenceItems {
    /**
     * Built on first access through lazy and then reused; the impl reads its key, enumClass and
     * defaultValue directly, so a missing or unrecognized stored name yields MEDIUM.
     */
    val weatherRadarPlaySpeedItem: EnumPreferenceItem<WeatherRadarPlaySpeed> by lazy {
        EnumPreferenceItem(
            key = stringPreferencesKey("key_weather_radar_play_speed"),
            defaultValue = WeatherRadarPlaySpeed.MEDIUM,
            enumClass = WeatherRadarPlaySpeed::class.java,
        )
    }

    /**
     * Auto-looping stays on until the user turns it off.
     */
    val weatherRadarAutoLoopItem: BooleanPreferenceItem by lazy {
        BooleanPreferenceItem(
            key = booleanPreferencesKey("key_weather_radar_auto_loop"),
            defaultValue = true,
        )
    }

    /**
     * The legend stays hidden until it is explicitly enabled.
     */
    val weatherRadarShowLegendItem: BooleanPreferenceItem by lazy {
        BooleanPreferenceItem(
            key = booleanPreferencesKey("key_weather_radar_show_legend"),
            defaultValue = false,
        )
    }
}
