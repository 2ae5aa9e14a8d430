// Stand-in for the advertising-tracking SDK: it only keeps the switch on the device.
package services

import android.content.Context

class AdTracking {

    fun setEnabled(enabled: Boolean, context: Context) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context)
            .edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    companion object {
        const val KEY_ENABLED = "ad_tracking_enabled"
    }
}
