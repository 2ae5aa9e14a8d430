// Stand-in for the push-notification service registration (a hosted push backend): the
// registration is kept on the device only, nothing is sent.
package push

import android.content.Context
import android.provider.Settings

class PushManager {

    /**
     * Registers the device for pushes about the given handle (null: the device alone). An unchanged
     * registration is kept unless force is set.
     */
    fun register(handleId: String?, context: Context, force: Boolean) {
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
        val registration = getDeviceId(context) + "/" + (handleId ?: "")
        if (!force && prefs.getString(KEY_REGISTRATION, null) == registration) return
        prefs.edit().putString(KEY_REGISTRATION, registration).apply()
    }

    companion object {
        const val KEY_REGISTRATION = "push_registration"

        /** The id this device registers under: the platform's id of the app on this device. */
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
