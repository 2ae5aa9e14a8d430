package app.backup.snapshot

import java.io.File

/**
 * Writes the diagnostics archive to a file; suspending, so it may do I/O.
 */
interface SnapshotWriter {
    suspend fun createLogfile(request: DiagnosticsRequest): Result<File>

    /** The path of the archive that createLogfile wrote. */
    suspend fun generateLogFile(request: DiagnosticsRequest): Result<String?> =
        createLogfile(request).map { it.absolutePath }
}
