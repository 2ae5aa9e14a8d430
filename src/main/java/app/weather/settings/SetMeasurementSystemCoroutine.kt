/*
 * Saves the chosen measurement system to the unit-system preferences under its key, stored as the
 * constant's name, so renaming a constant changes the stored text.
 */
package app.weather.settings

import app.defaults.PreferenceKeys
import app.datastore.EnumPreferenceItem
import app.datastore.setPreference
import weather.model.MeasurementSystem

suspend fun CustomizeLookViewModel.setMeasurementSystem(measurementSystem: MeasurementSystem) {
            unitSystemSettings.preferencesDataStore.setPreference(
                key = PreferenceKeys.measurementSystemKey.key,
                value = measurementSystem.name,
            )
        }
