/*
 * Runs one migration through the manager, logging any exception and reporting it to onResult as a
 * failure; no version is stored afterwards.
 */
package app.migration

import timber.log.Timber

class InitializeLambda(
	private val manager: MigrationManager,
	private val onResult: (MigrationResult) -> Unit,
) {
	suspend operator fun invoke(
		migration: Migration,
	) {
		try {
			manager.runMigration(migration, onResult)
		} catch (e: Exception) {
			Timber.Forest
				.tag("MigrationManager")
				.e(e, "Failed to run universal migration with version ${migration.version}")
			onResult(migration.toFailure(e))
		}
	}
}
