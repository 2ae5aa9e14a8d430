/*
 * Saves the chosen wind system to the unit-system preferences under its key, stored as the
 * constant's name, like the measurement and temperature systems.
 */
package app.weather.settings

import app.defaults.PreferenceKeys
import app.datastore.EnumPreferenceItem
import app.datastore.setPreference
import weather.model.WindSystem

suspend fun CustomizeLookViewModel.setWindSystem(windSystem: WindSystem) {
            unitSystemSettings.preferencesDataStore.setPreference(
                key = PreferenceKeys.windSystemKey.key,
                value = windSystem.name,
            )
        }
