/*
 * Reports an activity as a screen view, naming the screen by the activity's simple class name.
 */
package z1

import android.app.Activity
import tracking.Analytics

/**
 * Screen tracking of the legacy screens: each screen is tracked under its class name.
 */
object Tracker {
    @JvmStatic
    fun attach(activity: Activity) {
        Analytics.trackScreen(activity.javaClass.simpleName, activity)
    }
}
