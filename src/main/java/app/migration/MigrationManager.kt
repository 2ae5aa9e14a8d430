/*
 * Runs the app's data migrations one caller at a time, using a mutex shared by every instance.
 * migrate first runs the legacy-preferences step and then reads the stored version from the data
 * source. A version of zero or less runs the universal migrations and then stores version 9. Any
 * other version hands the versioned migrations to runMigrationsUseCase, starting from that
 * version. Each migration goes through a step lambda built from this manager and the caller's
 * callback, and runMigration sends Started and then Finished through that callback.
 */
package app.migration

import app.core.Migrator
import app.flow.NotLoadingPredicate
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class MigrationManager(
    private val wetterDataSource: WetterDataSourceImpl,
    private val migrateMigrationVersionFromLegacyUserPreferencesUseCase: MigrateMigrationVersionFromLegacyUserPreferencesUseCase,
    private val runMigrationsUseCase: RunMigrationsUseCase,
    private val runUniversalMigrationsUseCase: RunUniversalMigrationsUseCase,
) : Migrator {
    /**
     * A migration that throws skips the finished event; the step lambdas report it as a failure.
     */
    internal suspend fun runMigration(migration: Migration, sendEvent: (MigrationResult) -> Unit) {
        Timber.tag("MigrationManager").d("Running migration with version ${migration.version}")
        sendEvent(migration.startedResult())
        migration.migrate()
        sendEvent(migration.finishedResult())
    }

    private suspend fun initialize(sendEvent: (MigrationResult) -> Unit) {
        Timber.tag("MigrationManager").d("Initializing migration manager")
        runUniversalMigrationsUseCase.invoke { migration ->
            InitializeLambda(this@MigrationManager, sendEvent)(migration)
        }

        Timber.tag("MigrationManager").d("Bringing migration manager up to date by setting version to 9")
        // Storing 9 makes needsMigration return false afterwards, because 9 < 9 is false.
        setVersion(9)
    }

    /**
     * Waits for the first version that passes NotLoadingPredicate. A stored 8 returns true, while
     * 9 or higher returns false.
     */
    override suspend fun needsMigration() = wetterDataSource.migrationVersion().first(NotLoadingPredicate()) < 9

    override suspend fun migrate(sendEvent: (MigrationResult) -> Unit) = mutex.withLock {
        // This runs before the version is read, so the read below sees any change it makes to the
        // stored version.
        migrateMigrationVersionFromLegacyUserPreferencesUseCase.migrate()

        val migrationVersion = wetterDataSource.migrationVersion().first(NotLoadingPredicate())
        // For example, a stored 0 runs the universal migrations and jumps to 9, while a stored 5
        // runs the versioned migrations starting from 5.
        if (migrationVersion <= 0) {
            initialize(sendEvent = sendEvent)
        } else {
            runMigrationsUseCase.runMigrations(wetterDataSource.migrationVersion().first(NotLoadingPredicate())) { migration ->
                MigrateLambda(this@MigrationManager, sendEvent)(migration)
            }
        }
    }

    internal suspend fun setVersion(latestVersion: Int) {
        Timber.tag("MigrationManager").d("Setting migration version to $latestVersion")
        wetterDataSource.setMigrationVersion(latestVersion)
    }

    companion object {
        // Shared by all instances so that migrations never run concurrently
        private val mutex = Mutex()
    }
}
