/*
 * Stores cache entries on disk through a DiskLruCache journal, exposing them as snapshots for
 * reading and editors for writing. Caller keys are hashed before they reach the journal, and each
 * entry holds two files, metadata first and body second. Committing an editor returns a fresh
 * snapshot, and editing a snapshot closes it and returns an editor; both hand-offs run under the
 * journal's lock.
 */
package app.cache.disk

import kotlin.coroutines.CoroutineContext
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class DiskCache(
    maxSize: Long,
    directory: Path,
    override val fileSystem: FileSystem,
    coroutineContext: CoroutineContext,
) : Cache {
    private val journal = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        maxSize = maxSize,
        coroutineContext = coroutineContext,
    )

    override fun get(key: String): CacheSnapshot? {
        // SHA-256 hex turns any key into a fixed 64-character name, so get and edit must hash the
        // same way to reach the same entry.
        val diskKey = key.encodeUtf8().sha256().hex()
        val snapshot = journal[diskKey] ?: return null
        return DiskSnapshot(snapshot)
    }

    override fun edit(key: String): CacheEditor? {
        val diskKey = key.encodeUtf8().sha256().hex()
        val editor = journal.edit(diskKey) ?: return null
        return DiskEditor(editor)
    }

    class DiskEditor(private val entry: DiskLruCache.Editor) : CacheEditor {

        override fun abort() {
            entry.complete(success = false)
        }

        override fun commitAndGet(): CacheSnapshot? {
            val lruCache = entry.lruCache
            // Holding the lock across complete and get keeps other locking callers from changing
            // the entry before the committed snapshot is read.
            synchronized(lruCache.lock) {
                val snapshot = lruCache.let {
                    entry.complete(success = true)
                    it.get(entry.entry.key)
                }
                return snapshot
                    ?.let(::DiskSnapshot)
            }
        }
    }

    class DiskSnapshot(private val snapshot: DiskLruCache.Snapshot) : CacheSnapshot {

        override val metadata: Path
            get() {
                // Paths are handed out only while the snapshot is open; once it is closed, this
                // throws IllegalStateException.
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[0]
            }

        override val body: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[1]
            }

        override fun edit(): CacheEditor? {
            val lruCache = snapshot.lruCache
            synchronized(lruCache.lock) {
                val editor  = lruCache.let {
                    snapshot.close()
                    it.edit(snapshot.entry.key)
                }
                return editor
                    ?.let(::DiskEditor)
            }
        }

        override fun close() {
            snapshot.close()
        }
    }
}
