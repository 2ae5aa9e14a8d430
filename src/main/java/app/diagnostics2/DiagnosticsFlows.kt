package app.diagnostics2

import ft.p1_2

/**
 * Exposes the enabled flag and status snapshots as p1_2 streams.
 */
interface DiagnosticsFlows {
    fun observeEnabled(): p1_2<Boolean>
    fun observeSnapshots(): p1_2<DiagnosticsStatus>
}
