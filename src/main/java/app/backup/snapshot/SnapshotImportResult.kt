package app.backup.snapshot

/**
 * The snapshots one reader hands back: summary sections, database copies and file sets, told
 * apart by their type.
 */
typealias SnapshotImportResult = List<Any>
