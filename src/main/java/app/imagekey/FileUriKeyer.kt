package app.imagekey

import android.content.ContentResolver
import ev.f0_2
import app.state.d0_2
import app.state.e0_2
import app.state.h_2
import xb.g_2
import xb.n_2

/**
 * Adds the file's last modified time to the cache key of a file URI (or one without a scheme) if
 * all of the following are true:
 *  - the URI has a path that does not point into android_asset.
 *  - the option [g_2.c] is enabled.
 */
class FileUriKeyer : Keyer<Any> {
    override fun key(data: Any, imageLoaderContext: n_2): String? {
        val imageUri = (data as d0_2)
        val scheme = imageUri.c
        // Only file or scheme-less URIs with a path qualify, excluding file URIs whose first path
        // segment is android_asset, and only when option g_2.c is on.
        if ((scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
            imageUri.e != null &&
            !(
                imageUri.c == ContentResolver.SCHEME_FILE &&
                    e0_2.c(imageUri).firstOrNull() == "android_asset"
                ) &&
            h_2.b(imageLoaderContext, g_2.c)
        ) {
            // Appending the modification time makes the key change whenever the file changes; if
            // e0_2.b yields null, no key is produced.
            return e0_2.b(imageUri)?.let { imageUri.toString() + "-" + imageLoaderContext.f.r(f0_2.a_2.a(it)).f }
        }
        return null
    }
}
