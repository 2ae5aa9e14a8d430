/*
 * Corruption callback for the license DataStore that logs the exception and returns empty
 * preferences, so stored license data is dropped instead of reads failing.
 */
package app.license

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import timber.log.Timber

internal class ReplaceCorruptedFileHandler : (CorruptionException) -> Preferences {
    override fun invoke(exception: CorruptionException): Preferences {
        // The Timber tag applies only to the next log call on this thread.
        Timber.Forest.tag("DataStoreModule")
        Timber.Forest.d(exception, "[license_manager_datastore][ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
        return emptyPreferences()
    }
}
