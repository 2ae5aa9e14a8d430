/*
 * Runs one migration, then stores its version as the manager's current version; returns true on
 * success, or false after logging and reporting the failure.
 */
package app.migration

import timber.log.Timber

class MigrateLambda(
	private val manager: MigrationManager,
	private val onResult: (MigrationResult) -> Unit,
) {
	suspend operator fun invoke(
		migration: Migration,
	): Boolean {
		try {
			manager.runMigration(migration, onResult)
			manager.setVersion(migration.version)
			return true
		} catch (e: Exception) {
			Timber.Forest
				.tag("MigrationManager")
				.e(e, "Failed to run migration with version ${migration.version}")
			onResult(migration.toFailure(e))
			return false
		}
	}
}
