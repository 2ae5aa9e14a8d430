package app.backup.snapshot

/**
 * Writes one backup snapshot into the given stream; suspending, so it may do I/O.
 */
interface SnapshotWriter {
    suspend fun write(output: OutputStream)
}
