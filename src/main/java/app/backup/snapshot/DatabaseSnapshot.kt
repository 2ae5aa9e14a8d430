package app.backup.snapshot

/**
 * Points at one database file to copy under its name.
 */
internal data class DatabaseSnapshot(
    val databaseName: String,
    val file: java.io.File,
)
