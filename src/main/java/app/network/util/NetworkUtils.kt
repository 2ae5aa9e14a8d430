package app.network.util

import coil3.network.NetworkResponseBody as BodySource
import okio.Buffer

/**
 * Copies the whole source into a fresh in-memory buffer and closes the source afterwards, even if
 * the copy throws.
 */
suspend fun BodySource.readBuffer() = Buffer().also { buffer -> use { it.writeTo(buffer) } }
