/*
 * Runs the version-7 step in two ordered parts: first passes zero() to the weather repository's
 * updateLegacyWeather, then copies radar settings. The radar part reads one snapshot of the legacy
 * wetter DataStore. It then hands auto-loop and play-speed values to WeatherRadarPreferencesImpl,
 * ignoring every other key.
 */
package app.migration2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.flow.zero
import app.migration.Migration
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems
import com.brinefen.shared.weather.impl.common.datastore.WetterDataStore
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import kotlinx.coroutines.flow.first
import timber.log.Timber

class MigrationTo7(
    private val weatherRadarPreferences: WeatherRadarPreferencesImpl,
    @WetterDataStore private val wetterDataStore: DataStore<Preferences>,
    private val weatherRepository: WeatherRepositoryImpl,
) : Migration {

    override val version: Int = 7

    override val isRequired: Boolean = false

    override suspend fun migrate() {
        Timber.tag("MigrationTo7").i("[MigrationTo7] Migrating")

        weatherRepository.updateLegacyWeather(zero())

        // migrate weather radar auto loop and speed
        migrateRadarUserSettings()

        Timber.tag("MigrationTo7").i("[MigrationTo7] Migration finished")
    }

    private suspend fun migrateRadarUserSettings() {
        wetterDataStore.data.first().asMap().forEach { (key, value) ->
            when (key.name) {
                PreferenceItems.weatherRadarAutoLoopItem.key.name -> {
                    // The cast throws if the entry is not a Boolean, ending the loop before any
                    // later entry is handled.
                    weatherRadarPreferences.setWeatherRadarAutoLoop(value as Boolean)
                }

                PreferenceItems.weatherRadarPlaySpeedItem.key.name -> {
                    // The name is matched against the radar package's own PreferenceItems, not the
                    // imported legacy one; only an exact constant name is copied, otherwise a
                    // warning is logged and the setting stays unchanged.
                    val newValue = com.brinefen.shared.weather.impl.weatherRadar.preferences.PreferenceItems.weatherRadarPlaySpeedItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                    if (newValue != null) {
                        weatherRadarPreferences.setWeatherRadarPlaySpeed(newValue)
                    } else {
                        Timber.tag("MigrationTo7").w("[MigrationTo7] Unknown WeatherRadarPlaySpeed: $value")
                    }
                }
            }
        }
    }
}
