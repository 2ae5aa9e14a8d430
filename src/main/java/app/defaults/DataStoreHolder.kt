/*
 * Exposes one preferences DataStore as a Context extension, stored in the general_datastore file,
 * which starts over empty whenever that file is found corrupted.
 */
package app.defaults

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object DataStoreHolder {

    val Context.datastore: DataStore<Preferences> by preferencesDataStore(
        name = "general_datastore",
        corruptionHandler = ReplaceFileCorruptionHandler(CorruptedPreferencesReplacer()),
    )
}
