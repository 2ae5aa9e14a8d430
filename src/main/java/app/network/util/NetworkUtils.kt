/*
 * Reads a response body fully into a new Okio buffer and closes the body afterwards, even if
 * writing fails.
 */
package app.network.util

import coil3.network.NetworkResponseBody
import okio.Buffer

suspend fun NetworkResponseBody.readBuffer() = Buffer().also { buffer -> use { it.writeTo(buffer) } }
