package app.disk

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * A [DiskCache] implementation backed by [DiskLruCache]. Cache keys are SHA-256 hashed so that
 * arbitrary [String] keys map to safe filesystem names.
 */
class DiskCacheStore(
    maxSize: Long,
    dispatcher: CoroutineDispatcher,
    fileSystem: FileSystem,
    directory: Path,
) : DiskCache {

    /**
     * Every operation goes through this one instance, so all keys share the same directory and
     * size limit.
     */
    private val journal = DiskLruCache(
        maxSize = maxSize,
        fileSystem = fileSystem,
        directory = directory,
        dispatcher = dispatcher,
    )

    /**
     * SHA-256 hex is always 64 lowercase characters, so any key, however long or full of
     * separators, becomes a fixed-length file name.
     */
    private fun digestKey(key: String): String =
        key.encodeUtf8().sha256().hex()

    override fun edit(key: String): EditorHandle? {
        val digestedKey = digestKey(key)
        // Null means no editor could be opened for this key right now; callers must treat that as
        // "skip the write", not as an error.
        val editor = journal.editImmediate(digestedKey) ?: return null
        return EditorHandle(editor)
    }

    override fun get(key: String): SnapshotHandle? {
        val digestedKey = digestKey(key)
        // A missing entry yields null rather than an empty handle.
        val snapshot = journal.getSnapshot(digestedKey) ?: return null
        return SnapshotHandle(snapshot)
    }

    class SnapshotHandle(
        private val snapshot: DiskLruCache.Snapshot,
    ) : Closeable {

        /**
         * Callers must close each handle so the underlying snapshot is released.
         */
        override fun close() = snapshot.close()
    }

    class EditorHandle(
        private val editor: DiskLruCache.Editor,
    ) {

        /** Returns the entry's data file (index 1), creating it if it does not exist yet. */
        fun newFile(): Path = editor.newFile(1)
    }
}
