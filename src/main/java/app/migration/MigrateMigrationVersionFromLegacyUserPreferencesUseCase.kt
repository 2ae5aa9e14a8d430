/*
 * Copies the stored migration version from the legacy preferences datastore into the current data
 * source, but only when the legacy value is higher. A missing legacy value ends the call without
 * any write, and a missing current value counts as 0.
 */
package app.migration

import com.brinefen.shared.weather.impl.common.datastore.LegacyWetterDataStore
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import timber.log.Timber

class MigrateMigrationVersionFromLegacyUserPreferencesUseCase(
    @LegacyWetterDataStore private val legacyWetterDataStore: DataStore<Preferences>,
    private val wetterDataSource: WetterDataSourceImpl,
) {
    suspend fun migrate() {
        // first() reads the flow's current value once instead of collecting later updates.
        val legacyMigrationVersion = MigrationVersionFlow(legacyWetterDataStore.data).first()
        if (legacyMigrationVersion == null) {
            Timber.tag("MigrateMigrationVersionFromLegacyUserPreferencesUseCase")
                .d("No migration version found in legacy datastore")
            return
        }

        val currentMigrationVersion = wetterDataSource.migrationVersion().first() ?: 0
        Timber.tag("MigrateMigrationVersionFromLegacyUserPreferencesUseCase")
            .d("legacyMigrationVersion: $legacyMigrationVersion")
        Timber.tag("MigrateMigrationVersionFromLegacyUserPreferencesUseCase")
            .d("currentMigrationVersion: $currentMigrationVersion")

        // Equal or lower legacy versions are skipped so the stored version never goes backwards:
        // legacy 3 with current 5 returns here, while legacy 7 with current 5 writes 7.
        if (legacyMigrationVersion <= currentMigrationVersion) {
            Timber.tag("MigrateMigrationVersionFromLegacyUserPreferencesUseCase")
                .d("No need to migrate migration version from legacy datastore")
            return
        }

        Timber.tag("MigrateMigrationVersionFromLegacyUserPreferencesUseCase")
            .d("[MigrateMigrationVersionFromLegacyUserPreferencesUseCase] Migrating migration version from legacy datastore from $legacyMigrationVersion to $currentMigrationVersion")
        wetterDataSource.setMigrationVersion(legacyMigrationVersion)

        Timber.tag("MigrateMigrationVersionFromLegacyUserPreferencesUseCase")
            .d("[MigrateMigrationVersionFromLegacyUserPreferencesUseCase] Migration finished")
    }
}
