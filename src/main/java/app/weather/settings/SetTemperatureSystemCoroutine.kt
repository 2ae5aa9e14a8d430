/*
 * Saves the chosen temperature system to the unit-system preferences under its key, stored as the
 * constant's name, so renaming a constant changes the stored text.
 */
package app.weather.settings

import app.defaults.PreferenceKeys
import app.datastore.EnumPreferenceItem
import app.datastore.setPreference
import weather.model.TemperatureSystem

suspend fun CustomizeLookViewModel.setTemperatureSystem(temperatureSystem: TemperatureSystem) {
            unitSystemSettings.preferencesDataStore.setPreference(
                key = PreferenceKeys.temperatureSystemKey.key,
                value = temperatureSystem.name,
            )
        }
