/*
 * Gives a key only when the data's c equals the android.resource scheme. The key appends the UI
 * mode's night-mode bits, so day and night variants get different keys; any other scheme returns
 * null.
 */
package app.imagekey

import android.content.ContentResolver
import android.content.res.Configuration
import app.state.d0_2
import xb.n_2

class AndroidResourceKeyer : Keyer<Any> {
    override fun key(data: Any, imageLoaderContext: n_2): String? {
        val uri = (data as d0_2)
        return if (uri.c == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri:${imageLoaderContext.a.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)}"
        } else {
            null
        }
    }
}
