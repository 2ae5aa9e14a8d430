package app.migration

/**
 * Migration step identified by a version number.
 * Implement to add a new migration step.
 */
interface Migration {
    /**
     * Version number of the migration.
     */
    fun getVersion(): Int

    /**
     * Defaults to false; an implementation has to override this to report itself as recoverable.
     */
    fun isRecoverable(): Boolean = false

    /**
     * Implementation logic for the migration.
     */
    suspend fun execute()

    fun toFailure(error: Exception): MigrationResult.Failure {
        return MigrationResult.Failure(getVersion(), error)
    }

    fun toSkipped(): MigrationResult.Started {
        return MigrationResult.Started(getVersion())
    }

    fun toCompleted(): MigrationResult.Finished {
        return MigrationResult.Finished(getVersion())
    }
}
