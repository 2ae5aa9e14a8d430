package app.migration2

import app.datastore.migration.MigrateUnitSystemUseCase
import app.migration.Migration
import timber.log.Timber

/**
 * Delegates version 8 to MigrateUnitSystemUseCase; isRequired is left to the Migration default.
 */
class MigrationTo8(
    private val migrateUnitSystemUseCase: MigrateUnitSystemUseCase,
) : Migration {
    override val version = 8

    override suspend fun migrate() {
        Timber.i("Starting Migration8")
        migrateUnitSystemUseCase()
        Timber.i("Finished Migration8")
    }
}
