package app.datastore.migration

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.getPreference
import app.datastore.setPreference

class MigrateUnitSystemUseCase(private val preferencesDataStore: DataStore<Preferences>) {

    /**
     * Each step reads stored enum-style values and rewrites them in the new spelling, for example
     * "IMPERIAL" becomes "Imperial".
     */
    suspend operator fun invoke() {
        migrateMeasurementSystem()
        migrateTemperatureSystem()
        migrateWindSystem()
    }

    private suspend fun migrateMeasurementSystem() {
        val systemOfUnits = preferencesDataStore.getPreference(stringPreferencesKey("key_system_of_units"))
        // A missing or unknown value falls back to "Metric". MigrationTo6 already writes the new
        // spelling ("Imperial"), which is kept.
        val measurementSystem = when (systemOfUnits) {
            "METRIC" -> "Metric"
            "IMPERIAL", "Imperial" -> "Imperial"
            else -> "Metric"
        }
        preferencesDataStore.setPreference(stringPreferencesKey("key_measurement_system"), measurementSystem)
        // The old key is removed only after the new key is written, so a failed removal leaves
        // both keys but loses no data.
        try {
            preferencesDataStore.edit { preferences ->
                preferences.remove(stringPreferencesKey("key_system_of_units"))
            }
        } catch (e: Exception) {
            // Failing to remove the obsolete key is ignored.
        }
    }

    private suspend fun migrateTemperatureSystem() {
        val temperatureSystemOld = preferencesDataStore.getPreference(stringPreferencesKey("key_temperature_system"))
        // Rewrites the same key in place; unknown or missing values become "Celsius". A value
        // already in the new spelling (MigrationTo6 writes "Fahrenheit") is kept.
        val temperatureSystemNew = when (temperatureSystemOld) {
            "CELSIUS" -> "Celsius"
            "FAHRENHEIT", "Fahrenheit" -> "Fahrenheit"
            else -> "Celsius"
        }
        preferencesDataStore.setPreference(stringPreferencesKey("key_temperature_system"), temperatureSystemNew)
    }

    private suspend fun migrateWindSystem() {
        val windSystemOld = preferencesDataStore.getPreference(stringPreferencesKey("key_wind_system"))
        // Unknown or missing values become "KilometersPerHour". Values already in the new spelling,
        // as MigrationTo6 writes them (e.g. "Knots"), are kept.
        val windSystemNew = when (windSystemOld) {
            "SYMBOLS", "Symbols" -> "Symbols"
            "BEAUFORT", "Beaufort" -> "Beaufort"
            "KILOMETER_PER_HOUR" -> "KilometersPerHour"
            "METERS_PER_SECOND", "MetersPerSecond" -> "MetersPerSecond"
            "KNOTS", "Knots" -> "Knots"
            else -> "KilometersPerHour"
        }
        preferencesDataStore.setPreference(stringPreferencesKey("key_wind_system"), windSystemNew)
    }
}
