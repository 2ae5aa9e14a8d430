// Stand-in for the legacy screen/event analytics service (a hosted tracking backend): it sends
// nothing anywhere; while tracking is on it writes each call to the log.
package tracking

import android.content.Context
import timber.log.Timber

object Analytics {

    @Volatile
    var isEnabled: Boolean = false
        private set

    fun init(enabled: Boolean, context: Context) {
        isEnabled = enabled
        Timber.tag("Analytics").d("init: enabled=%s (%s)", enabled, context.packageName)
    }

    fun trackScreen(screenName: String, context: Context?) {
        if (isEnabled) Timber.tag("Analytics").d("screen: %s", screenName)
    }

    fun trackEvent(category: String, action: String, label: String?, value: Long?) {
        if (isEnabled) Timber.tag("Analytics").d("event: %s / %s / %s / %s", category, action, label, value)
    }
}
