package app.diagnostics2

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the pro flag and the entitlement snapshots as state flows.
 */
interface DiagnosticsFlows {
    fun observeEnabled(): StateFlow<Boolean>
    fun observeSnapshots(): StateFlow<EntitlementType>
}
