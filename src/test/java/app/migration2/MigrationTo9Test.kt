/*
 * Checks that migration step 9 removes the two screen-size long keys from both the weather store
 * and the general store. Unrelated keys stay untouched. Both stores are seeded identically and the
 * migration runs once, then each store is read back. The step must also report 9 as its version.
 */
package app.migration2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import org.robolectric.RuntimeEnvironment
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MigrationTo9Test {
    @Test
    fun removesScreenSizeKeysFromBothStoresAndKeepsTheRest() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val weather = PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "m9_weather.preferences_pb") }
        val general = PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "m9_general.preferences_pb") }
        val width = longPreferencesKey("key_s_width")
        val height = longPreferencesKey("key_s_height")
        val other = stringPreferencesKey("other")
        // Each store gets width 1080, height 1920 and an unrelated string. This shows the removal
        // applies to both stores and to nothing else.
        for (store in listOf(weather, general)) {
            store.edit { it[width] = 1080L; it[height] = 1920L; it[other] = "kept" }
        }

        MigrationTo9(weather, general).migrate()

        // The stores are read back after migrate returns, so the removal must already be persisted
        // by then.
        for (store in listOf(weather, general)) {
            val prefs = store.data.first()
            assertNull(prefs[width])
            assertNull(prefs[height])
            assertEquals("kept", prefs[other])
        }
        // The version is read from a new instance, so it is a property of the step and does not
        // depend on having run it.
        assertEquals(9, MigrationTo9(weather, general).version)
        scope.cancel()
    }
}
