package app.weather.settings

import app.defaults.PreferenceKeys
import app.datastore.EnumPreferenceItem
import app.datastore.setPreference
import weather.model.MeasurementSystem

/**
 * Stores the enum constant's name, so renaming a constant changes which value is stored.
 */
suspend fun CustomizeLookViewModel.setMeasurementSystem(measurementSystem: MeasurementSystem) {
            // The cast throws ClassCastException unless this key is an EnumPreferenceItem.
            unitSystemSettings.dataStore.setPreference(
                key = (PreferenceKeys.measurementSystem as EnumPreferenceItem).key,
                value = measurementSystem.name,
            )
        }
