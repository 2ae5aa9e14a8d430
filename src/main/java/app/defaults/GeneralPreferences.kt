/*
 * Reads and writes app-wide settings in a Preferences DataStore: a launch counter, a device id,
 * and flows of the stored measurement, temperature and wind systems. The device id is created
 * lazily. getDeviceId returns the stored value, or else generates a random UUID and persists it.
 * One Mutex guards both getDeviceId and storeDeviceId, so a first read and an explicit store
 * cannot interleave.
 */
package app.defaults

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.datastore.getEnumPreferenceFlow
import app.datastore.getLongPreference
import app.datastore.getPreference
import app.datastore.setPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem
import weather.model.WindSystem
import java.util.UUID

class GeneralPreferences(
    val preferencesDataStore: DataStore<Preferences>
) {
    /**
     * Kotlin's Mutex is not reentrant, so the guarded methods call saveDeviceId directly rather
     * than another locked method.
     */
    private val mutex = Mutex()

    suspend fun incrementAppStartCount() {
        val currentCount = preferencesDataStore.getLongPreference(PreferenceKeys.appStartCountKey)
        preferencesDataStore.setPreference(PreferenceKeys.appStartCountKey.key, currentCount + 1)
    }

    fun getMeasurementSystemFlow(): Flow<MeasurementSystem> =
        preferencesDataStore.getEnumPreferenceFlow(PreferenceKeys.measurementSystemKey)

    suspend fun storeDeviceId(value: String): String? = mutex.withLock {
        saveDeviceId(value)
    }

    suspend fun saveDeviceId(deviceIdToStore: String?): String {
        // A null argument makes a fresh random UUID. The value actually stored is returned so the
        // caller learns which id was kept.
        val finalDeviceId = deviceIdToStore ?: UUID.randomUUID().toString()
        preferencesDataStore.setPreference(
            PreferenceKeys.deviceIdKey.key,
            finalDeviceId,
        )
        return finalDeviceId
    }

    fun getTemperatureSystemFlow(): Flow<TemperatureSystem> =
        preferencesDataStore.getEnumPreferenceFlow(PreferenceKeys.temperatureSystemKey)

    // Creates and stores a new device id when none is stored yet.
    suspend fun getDeviceId(): String = mutex.withLock {
        // The elvis fallback runs only when no id is stored yet, and it stays inside the lock.
        preferencesDataStore.getPreference(PreferenceKeys.deviceIdKey.key) ?: saveDeviceId(null)
    }

    fun getWindSystemFlow(): Flow<WindSystem> =
        preferencesDataStore.getEnumPreferenceFlow(PreferenceKeys.windSystemKey)
}
