package app.backup.snapshot

/**
 * Holds one named files entry whose content may be null when absent.
 */
internal data class FilesSnapshot(
    val name: String,
    val content: ByteArray?,
)
