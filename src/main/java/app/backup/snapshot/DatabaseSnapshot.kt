package app.backup.snapshot

/**
 * Holds one database's bytes under its name; content is never null.
 */
internal data class DatabaseSnapshot(
    val name: String,
    val content: ByteArray,
)
