/*
 * Two suspend calls: needsMigration tests whether a migration is due, and migrate runs it, passing
 * results to the sendEvent callback.
 */
package app.core

import app.migration.MigrationResult

/**
 * Brings the stored data up to the current version, reporting each migration step to sendEvent.
 */
interface Migrator {
    suspend fun needsMigration(): Boolean

    suspend fun migrate(sendEvent: (MigrationResult) -> Unit)
}
