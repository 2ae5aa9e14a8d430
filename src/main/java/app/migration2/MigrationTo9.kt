/*
 * Migration numbered 9 deletes the screen width and height long keys from both the weather store
 * and the general preferences store. Each store is edited in its own try block, so a failure in
 * the first does not stop the second. Any exception is swallowed, so the migration still finishes
 * and logs completion.
 */
package app.migration2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.migration.Migration
import com.brinefen.shared.weather.impl.common.datastore.WetterDataStore
import timber.log.Timber

internal class MigrationTo9(
    @WetterDataStore private val wetterDataStore: DataStore<Preferences>,
    private val generalPreferencesDataStore: DataStore<Preferences>,
) : Migration {
    override val version: Int
        get() = 9

    override suspend fun migrate() {
        Timber.Forest.i("Starting Migration9")

        // Keys match by name and type, and removing a key that is absent leaves the store
        // unchanged.
        val keyScreenWidth = longPreferencesKey("key_s_width")
        val keyScreenHeight = longPreferencesKey("key_s_height")

        try {
            wetterDataStore.edit {
                it.remove(keyScreenWidth)
                it.remove(keyScreenHeight)
            }
        } catch (ignored: Exception) {
        }

        try {
            generalPreferencesDataStore.edit {
                it.remove(keyScreenWidth)
                it.remove(keyScreenHeight)
            }
        } catch (ignored: Exception) {
        }

        Timber.Forest.i("Finished Migration9")
    }
}
