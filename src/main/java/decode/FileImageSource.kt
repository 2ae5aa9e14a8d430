/*
 * Exposes an already-open buffered source as an ImageSource. A shared lock guards every property
 * read and the close, so reads after close throw.
 */
package decode

import okio.BufferedSource
import okio.FileSystem
import okio.Path

internal class FileImageSource(
	private val cachedSource: BufferedSource?,
	override val fileSystem: FileSystem,
	override val metadata: ImageSource.Metadata?
) : ImageSource {

	private val lock = Any()

	private var closed = false

	override val source: BufferedSource
		get() = synchronized(lock) {
			if (closed) throw IllegalStateException("closed")

			cachedSource!!
		}

	// This source is never backed by a file.
	override val bufferedSource: Path?
		get() = synchronized(lock) {
			if (closed) throw IllegalStateException("closed")
			null
		}

	override fun close() = synchronized(lock) {
		// The flag is set before the source is closed, so any later property read throws.
		closed = true
		cachedSource?.closeQuietly()
		Unit
	}
}
