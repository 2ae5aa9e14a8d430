/*
 * Answers whether the running app is debuggable and writes debug messages to Timber under the
 * fixed tag "DebugHelper".
 */
package b5

import android.content.pm.ApplicationInfo
import com.brinefen.mobile.activity.ApplicationBrinefen
import timber.log.Timber

/**
 * The debug log of a debuggable build: on only when the app is debuggable; it writes each message
 * under its own tag.
 */
object DebugHelper {
    @JvmStatic
    fun isEnabled(): Boolean {
        // Before the application instance exists there are no flags to read, so logging counts as
        // off.
        val app = ApplicationBrinefen.getInstance() ?: return false
        // The infix and binds tighter than !=, so this tests the debuggable bit of the flags.
        return app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun log(message: String) {
        Timber.tag("DebugHelper").d(message)
    }
}
