/*
 * Wraps SnapshotWriter so the About screen can request a limited diagnostics log file as a Result.
 */
package app.settings.about

import androidx.lifecycle.ViewModel
import app.backup.snapshot.DiagnosticsRequest
import app.backup.snapshot.SnapshotWriter

class AboutViewModel(private val diagnosticsService: SnapshotWriter) : ViewModel() {
    suspend fun generateLogFile(): Result<String?> = diagnosticsService.generateLogFile(DiagnosticsRequest.Limited)
}
