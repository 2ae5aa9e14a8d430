/*
 * Events sent while migrations run, each carrying the migration's version; Failure also holds the
 * exception that was thrown.
 */
package app.migration

sealed class MigrationResult {
    abstract val version: Int

    data class Started(override val version: Int) : MigrationResult()
    data class Finished(override val version: Int) : MigrationResult()
    data class Failure(override val version: Int, val error: Exception) : MigrationResult()
}
