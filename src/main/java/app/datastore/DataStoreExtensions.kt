/*
 * Extensions on a Preferences DataStore: typed items become default-filling flows, and generic key
 * helpers read, observe or write one key, logging and swallowing exceptions.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber

// Wrapped basic types
fun DataStore<Preferences>.wrap(item: BooleanPreferenceItem) = BooleanPreferenceFlow(data, item)
suspend fun DataStore<Preferences>.getLongPreference(item: LongPreferenceItem): Long {
    // Uses the first emission, or the item default when null.
    return flowLong(item).first() ?: item.defaultValue
}
fun DataStore<Preferences>.flowLong(item: LongPreferenceItem) = LongPreferenceFlow(data, item)


// Generic keys
suspend fun <T> DataStore<Preferences>.getPreference(key: Preferences.Key<T>): T? {
    return try {
        // Suspends for the current snapshot; absent keys and failed reads both yield null.
        data.map { it[key] }.first()
    } catch (ex: Exception) {
        Timber.d(ex, "Could not get preference for key: $key")
        null
    }
}

fun <T> DataStore<Preferences>.getPreferenceFlow(key: Preferences.Key<T>): Flow<T?> {
    return try {
        // The mapped flow is cold; the key is read only on collection.
        data.map { it[key] }
    } catch (ex: Exception) {
        Timber.d(ex, "Could not get preference flow for key: $key")
        flowOf<T?>(null) // Wrap the null in flowOf
    }
}

suspend fun <T> DataStore<Preferences>.setPreference(key: Preferences.Key<T>, value: T) {
    try {
        // Failed writes are only logged, so callers get no signal.
        edit { preferences ->
            preferences[key] = value
        }
    } catch (ex: Exception) {
        Timber.d(ex, "Could not set preference for key: $key")
    }
}
