package app.migration

/**
 * Migration step identified by a version number.
 * Implement to add a new migration step.
 */
interface Migration {
    /**
     * Version number of the migration.
     */
    val version: Int

    /**
     * Defaults to false; an implementation has to override this to report itself as required, that
     * is run also by the universal migrations of a first initialization.
     */
    val isRequired: Boolean get() = false

    /**
     * Implementation logic for the migration.
     */
    suspend fun migrate()

    fun toFailure(error: Exception): MigrationResult.Failure {
        return MigrationResult.Failure(version, error)
    }

    fun startedResult(): MigrationResult.Started {
        return MigrationResult.Started(version)
    }

    fun finishedResult(): MigrationResult.Finished {
        return MigrationResult.Finished(version)
    }
}
