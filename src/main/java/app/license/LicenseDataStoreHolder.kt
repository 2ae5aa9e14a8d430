/*
 * Holds the preferences DataStore for license data as a Context extension, which can only be
 * reached from code running inside this holder's scope.
 */
package app.license

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.di.BaseWeatherApplication

internal class LicenseDataStoreHolder(val context: BaseWeatherApplication) {
    /**
     * Corrupt file contents go to ReplaceCorruptedFileHandler, so the store starts again from
     * empty preferences.
     */
    val Context.datastore: DataStore<Preferences> by preferencesDataStore(
        name = "license_manager_datastore",
        corruptionHandler = ReplaceFileCorruptionHandler(ReplaceCorruptedFileHandler())
    )
}
