package app.weather.settings

import app.defaults.PreferenceKeys
import app.datastore.EnumPreferenceItem
import app.datastore.setPreference
import weather.model.WindSystem

/**
 * Stores the enum constant's name, so renaming a constant changes the stored value.
 */
suspend fun CustomizeLookViewModel.setWindSystem(windSystem: WindSystem) {
            // The cast throws ClassCastException unless this key is an EnumPreferenceItem.
            unitSystemSettings.dataStore.setPreference(
                key = (PreferenceKeys.windSystem as EnumPreferenceItem).key,
                value = windSystem.name,
            )
        }
