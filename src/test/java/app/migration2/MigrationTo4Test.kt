/*
 * Checks that migration step 4 turns the legacy webcam line count into the new webcam-lines
 * setting. Each call to migrateFrom builds a fresh preferences store and seeds the legacy key when
 * a count is given. It then runs MigrationTo4 through WetterDataSourceImpl and reads back the new
 * key.
 */
package app.migration2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationTo4Test {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Scope for the DataStore instances. It is cancelled after every test so that stores from one
     * test don't keep running into the next.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    private fun migrateFrom(legacyLines: Int?): String? = runBlocking {
        // The count is part of the file name, so the three calls in one test each get their own
        // store: 3 gives "w3.preferences_pb" and null gives "wnull.preferences_pb".
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w$legacyLines.preferences_pb") }
        if (legacyLines != null) store.edit { it[PreferenceItems.webcamLinesItemLegacy.key] = legacyLines }
        MigrationTo4(WetterDataSourceImpl(store)).migrate()
        // A null result means the migration wrote nothing under the new key.
        store.data.first()[PreferenceItems.webcamLinesItem.key]
    }

    @Test
    fun legacyLineCountBecomesTheWebcamLinesSetting() {
        assertEquals("TRIPLE", migrateFrom(3))
        // A count the old app never offered falls back to the default layout.
        assertEquals("SCROLLABLE", migrateFrom(7))
        // Nothing stored: nothing is written.
        assertNull(migrateFrom(null))
    }
}
