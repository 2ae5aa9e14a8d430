/*
 * Exposes a Preferences DataStore as a Context extension property.
 */
package advertising.network

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

object AdvertisingDataStore {

    val Context.datastore by preferencesDataStore(
        name = "advertisement_datastore",
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()
        }
    )
}
