/*
 * Two singleton choices with no fields; callers tell them apart with when or equality.
 */
package app.backup.snapshot

/**
 * How much a diagnostics archive collects: Limited is what the about screen asks for.
 */
sealed class DiagnosticsRequest {
    data object Limited : DiagnosticsRequest()

    data object Full : DiagnosticsRequest()
}
