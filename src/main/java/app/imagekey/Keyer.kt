/*
 * Maps image data and request options to a string key, or to null.
 */
package app.imagekey

import coil3.request.Options

fun interface Keyer<in T : Any> {
    fun key(data: T, imageLoaderContext: Options): String?
}
