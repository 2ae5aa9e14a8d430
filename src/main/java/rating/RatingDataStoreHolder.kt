/*
 * Gives each Context a rating DataStore; a corrupted file is replaced with empty preferences
 * rather than failing reads.
 */
package rating

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The property delegate keeps one instance per process for this file name, so every caller shares
 * it.
 */
val Context.preferencesDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "rating_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
