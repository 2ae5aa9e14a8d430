/*
 * When DataStore reports a corrupt file, this logs the exception at debug level and returns empty
 * preferences for ReplaceFileCorruptionHandler to write in the file's place.
 */
package map.trackstyle

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import timber.log.Timber

internal class PreferencesCorruptionHandler :
    (CorruptionException) -> Preferences {
    override fun invoke(exception: CorruptionException): Preferences {
        Timber.tag("SharedPrefMapAppearRepo")
            .d(exception, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
        // With no keys stored, every style lookup falls back to its preset.
        return emptyPreferences()
    }
}
