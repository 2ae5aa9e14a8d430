/*
 * Declares one suspending read call that produces a SnapshotImportResult.
 */
package app.backup.snapshot

interface SnapshotReader {
    suspend fun read(): SnapshotImportResult
}
