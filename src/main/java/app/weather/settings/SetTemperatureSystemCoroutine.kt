package app.weather.settings

import app.defaults.PreferenceKeys
import app.datastore.EnumPreferenceItem
import app.datastore.setPreference
import weather.model.TemperatureSystem

/**
 * Stores the enum constant's name, so renaming a constant changes which value is stored.
 */
suspend fun CustomizeLookViewModel.setTemperatureSystem(temperatureSystem: TemperatureSystem) {
            // The cast throws ClassCastException unless this key is an EnumPreferenceItem.
            unitSystemSettings.dataStore.setPreference(
                key = (PreferenceKeys.temperatureSystem as EnumPreferenceItem).key,
                value = temperatureSystem.name,
            )
        }
