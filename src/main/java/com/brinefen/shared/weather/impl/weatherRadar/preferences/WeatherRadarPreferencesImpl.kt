/*
 * Reads and writes the weather radar settings in one preferences data store, exposing each setting
 * as a Flow and each write as a suspend call. Play speed is decoded here by matching its stored
 * name, while the boolean settings go through the shared wrap helper. Play options are derived by
 * combining the speed and auto-loop flows.
 */
package com.brinefen.shared.weather.impl.weatherRadar.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlayOptions
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPreferences
import app.datastore.setPreference
import app.datastore.wrap as wrapItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber

class WeatherRadarPreferencesImpl(
    @RadarDataStore val radarDataStore: DataStore<Preferences>,
) : WeatherRadarPreferences {
    override fun isWeatherRadarAutoLoopingFlow(): Flow<Boolean> {
        return radarDataStore.wrapItem(PreferenceItems.weatherRadarAutoLoopItem)
    }

    override fun isWeatherRadarShowLegendFlow(): Flow<Boolean> {
        return radarDataStore.wrapItem(PreferenceItems.weatherRadarShowLegendItem)
    }

    override suspend fun setWeatherRadarAutoLoop(autoLoop: Boolean) {
        radarDataStore.setPreference(PreferenceItems.weatherRadarAutoLoopItem.key, autoLoop)
    }

    override suspend fun setWeatherRadarPlaySpeed(speed: WeatherRadarPlaySpeed) {
        // The enum is saved by its name, so renaming a WeatherRadarPlaySpeed constant makes
        // existing saved values read back as the default.
        radarDataStore.setPreference(PreferenceItems.weatherRadarPlaySpeedItem.key, speed.name)
    }

    override suspend fun setWeatherRadarShowLegend(show: Boolean) {
        radarDataStore.setPreference(PreferenceItems.weatherRadarShowLegendItem.key, show)
    }

    override fun weatherRadarPlayOptionsFlow(): Flow<WeatherRadarPlayOptions> {
        // combine emits only after both sources have emitted once, then again whenever either
        // changes; for example, speed MEDIUM with autoLoop true yields options carrying MEDIUM's
        // fps and isAutoLooping true.
        return combine(
            weatherRadarPlaySpeedFlow(),
            isWeatherRadarAutoLoopingFlow(),
        ) { speed, autoLoop ->
            WeatherRadarPlayOptions(
                fps = speed.fps,
                isAutoLooping = autoLoop,
            )
        }
    }

    override fun weatherRadarPlaySpeedFlow(): Flow<WeatherRadarPlaySpeed> {
        val item = PreferenceItems.weatherRadarPlaySpeedItem
        return try {
            // This is re-evaluated on each data store emission; a missing key gives null, which
            // matches no constant name.
            radarDataStore.data.map { preferences ->
                // The speed is stored by name; unknown or missing names fall back to the default
                preferences[item.key].let { value ->
                    item.enumClass.enumConstants?.firstOrNull { it.name == value } ?: item.defaultValue
                }
            }
        } catch (e: Exception) {
            // If building the mapped flow throws, the error is logged at debug level and a
            // one-value flow of the default is returned.
            Timber.d(e, "Could not get enum preference for key: ${item.key}")
            flowOf(item.defaultValue)
        }
    }
}
