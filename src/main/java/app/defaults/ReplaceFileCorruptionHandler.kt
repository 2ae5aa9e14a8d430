/*
 * Supplies the value DataStore substitutes for an unreadable preferences file: it logs the
 * CorruptionException at debug level, then returns empty preferences so reads continue.
 */
package app.defaults

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import timber.log.Timber

class CorruptedPreferencesReplacer : (CorruptionException) -> Preferences {
    override fun invoke(exception: CorruptionException): Preferences {
        Timber.tag("DataStoreModule").d(exception, "[general_datastore][ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
        return emptyPreferences()
    }
}
