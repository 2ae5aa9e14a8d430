/*
 * Stores advertisement data in a Preferences DataStore and reads it back. Reads go through
 * getPreferenceFlow, which maps the store's data to one key, and getLongPreference wraps that flow
 * in LongPreferenceFlow. The advertisement is kept as JSON text, written by setAdvertisement and
 * parsed by decodeAdvertisement. Read and write failures are logged with Timber and swallowed
 * rather than thrown.
 */
package app.advertisement

import advertisement.Advertisement
import app.advertisement.AdvertisementKeys.LongPreferenceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import timber.log.Timber
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class AdvertisementPreferences(val advertisementPreferences: DataStore<Preferences>) {
    /**
     * Convert the advertisement json to an [Advertisement] instance.
     *
     * @return the instance or null if one is not available.
     */
    suspend fun decodeAdvertisement(json: String?): Advertisement? {
        return if (json != null) {
            try {
                Json.decodeFromString(
                    Advertisement.serializer(),
                    json,
                )
            } catch (e: Exception) {
                Timber.d(e, "Could not decode advertisement")
                // On a decode failure, the stored value is replaced with the JSON encoding of null
                // through setAdvertisement.
                setAdvertisement(null)
                null
            }
        } else {
            null
        }
    }

    suspend fun getLongPreference(item: LongPreferenceItem): Long {
        return LongPreferenceFlow(
            source = getPreferenceFlow(key = item.key),
            key = item,
        )
            .firstOrNull()
            ?: 0L
    }

    fun <T> getPreferenceFlow(key: Preferences.Key<T>): Flow<T?> {
        // The try covers only building the mapped flow. Errors raised later, while the flow is
        // collected, are not caught here.
        return try {
            advertisementPreferences.data.map { preferences -> preferences[key] }
        } catch (e: Exception) {
            Timber.d(e, "Could not retrieve preference")
            flowOf(null)
        }
    }

    /**
     * Set the provided [advertisement] to local storage.
     */
    suspend fun setAdvertisement(advertisement: Advertisement?) {
        val item = AdvertisementKeys.advertisement
        try {
            setPreference(
                key = item.key,
                value = Json.encodeToString(
                    Advertisement.serializer().nullable,
                    advertisement,
                ),
            )
        } catch (e: Exception) {
            Timber.d(e, "Could not set json preference")
        }
    }

    suspend fun <T> setPreference(key: Preferences.Key<T>, value: T) {
        try {
            advertisementPreferences.edit { it[key] = value }
        } catch (e: Exception) {
            Timber.d(e, "Could not set preference")
        }
    }
}
