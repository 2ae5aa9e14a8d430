package app.backup.snapshot

/**
 * A set of files to copy into the folder named by path.
 */
internal data class FilesSnapshot(
    val path: String,
    val files: List<java.io.File>,
)
