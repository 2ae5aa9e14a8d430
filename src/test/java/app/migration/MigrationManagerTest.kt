/*
 * Tests MigrationManager built from a WetterDataSourceImpl over its own DataStore file, a legacy
 * store, and both run use cases sharing one set of steps. The tests pin the manager's rules. A
 * fresh install runs only the required steps and stores version 9. An update first takes the newer
 * version from the legacy store, then runs the later steps. After each success it stores that
 * step's version. A failure stops the run, so that step is run again first next time.
 */
package app.migration

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationManagerTest {
    /**
     * Each store made by store() lives in this scope; tearDown cancels it after every test so
     * those DataStores stop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Seeded and read directly in both stores, so its name has to match the key the manager
     * writes, or the version assertions read null.
     */
    private val versionKey = intPreferencesKey("key_migration_version")

    /**
     * Each test passes different names, since DataStore does not allow two active instances on one
     * file.
     */
    private fun store(name: String): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "$name.preferences_pb") }

    /**
     * Sets ran before it can throw, so a failing step still counts as run.
     */
    private class Step(override val version: Int, override val isRequired: Boolean = false, val fails: Boolean = false) : Migration {
        var ran = false
        override suspend fun migrate() {
            ran = true
            if (fails) throw IllegalStateException("step $version")
        }
    }

    /**
     * The legacy use case writes through the same data source the manager reads, so a copied
     * version is what the steps are chosen from.
     */
    private fun manager(current: DataStore<Preferences>, legacy: DataStore<Preferences>, steps: Set<Migration>): MigrationManager {
        val source = WetterDataSourceImpl(current)
        return MigrationManager(
            source,
            MigrateMigrationVersionFromLegacyUserPreferencesUseCase(legacy, source),
            RunMigrationsUseCase(steps),
            RunUniversalMigrationsUseCase(steps),
        )
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun freshInstallRunsRequiredStepsAndJumpsToNine() = runBlocking {
        val current = store("mm_fresh")
        val required = Step(1, isRequired = true)
        val optional = Step(5)
        val events = mutableListOf<MigrationResult>()
        val manager = manager(current, store("mm_fresh_legacy"), setOf(required, optional))

        // A store with no version at all needs migration.
        assertTrue(manager.needsMigration())
        manager.migrate { events += it }

        // Only the required step 1 yields events; the optional step 5 is neither started nor
        // finished on a fresh install.
        assertEquals(listOf(MigrationResult.Started(1), MigrationResult.Finished(1)), events)
        assertFalse(optional.ran)
        // The stored version is 9, not 1, the highest step that ran, so the optional step 5 below
        // it counts as done.
        assertEquals(9, current.data.first()[versionKey])
        assertFalse(manager.needsMigration())
    }

    @Test
    fun updateRunsLaterStepsAndKeepsTheVersionOfEachSuccess() = runBlocking {
        val current = store("mm_update")
        val legacy = store("mm_update_legacy")
        // The legacy store holds a newer version, which is copied before the steps run.
        current.edit { it[versionKey] = 3 }
        legacy.edit { it[versionKey] = 5 }
        // Step 4 is at or below the copied 5, so it must not run; with the current store's 3 it
        // would.
        val skipped = Step(4)
        val six = Step(6)
        val seven = Step(7, fails = true)
        val events = mutableListOf<MigrationResult>()

        manager(current, legacy, setOf(skipped, six, seven)).migrate { events += it }

        assertFalse(skipped.ran)
        assertTrue(six.ran)
        // Index 1 follows Started(6), so step 6 finished before step 7 began.
        assertEquals(MigrationResult.Finished(6), events[1])
        assertTrue(events.last() is MigrationResult.Failure && events.last().version == 7)
        // The failed step does not advance the stored version.
        assertEquals(6, current.data.first()[versionKey])
    }

    @Test
    fun aFailedStepStopsTheLaterOnesSoItRunsAgainFirst() = runBlocking {
        val current = store("mm_stop")
        // Stored 5 makes step 6 the first pending step; its failure has to keep step 7 from
        // running.
        current.edit { it[versionKey] = 5 }
        val later = Step(7)
        val manager = manager(current, store("mm_stop_legacy"), setOf(Step(6, fails = true), later))

        manager.migrate { }

        assertFalse(later.ran)
        // The version stays 5 and needsMigration stays true, so the next migrate starts again at
        // step 6.
        assertEquals(5, current.data.first()[versionKey])
        assertTrue(manager.needsMigration())
    }
}
