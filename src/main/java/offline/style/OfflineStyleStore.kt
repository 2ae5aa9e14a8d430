package offline.style

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.di.BaseWeatherApplication

class OfflineStyleStore(
    context: BaseWeatherApplication
) {
    /**
     * All instances share the one DataStore delegate, so the file is opened once per process.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    companion object {
        /**
         * A corrupt preferences file is replaced with empty preferences instead of failing every
         * read.
         */
        private val Context.dataStore by preferencesDataStore(
            "offlineMapStyles",
            ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }
}
