/*
 * Persists map style JSON and its etag per URL in a preferences DataStore and reads them back.
 * Reads go through CachedStyleFlow and take its first emission, while writes go through
 * StoreStyleLambda.
 */
package offline.style

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.di.BaseWeatherApplication
import app.style.StyleResponse
import kotlinx.coroutines.flow.first

class OfflineStyleStore(
    context: BaseWeatherApplication
) {
    private val dataStore: DataStore<Preferences> = context.dataStore

    /** The stored style JSON of this URL with its etag, or null when none is stored. */
    suspend fun getStyleData(url: String): StyleResponse? = CachedStyleFlow(dataStore.data, url).first()

    suspend fun storeStyleData(url: String, data: String, etag: String) {
        // Both values are written in one edit, so readers see either both or neither.
        dataStore.edit(StoreStyleLambda(url, data, etag))
    }

    companion object {
        /**
         * The delegate gives one "offlineMapStyles" store. A corrupt file is replaced with empty
         * preferences, which drops all stored styles.
         */
        private val Context.dataStore by preferencesDataStore(
            "offlineMapStyles",
            ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }
}
