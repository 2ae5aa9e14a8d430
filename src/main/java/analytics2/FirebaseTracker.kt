/*
 * Passes the user ID, user properties and events straight to Firebase Analytics with no filtering,
 * turning every error value and event property into a string with toString before sending.
 */
package analytics2

import android.annotation.SuppressLint
import android.os.Bundle
import app.di.BaseWeatherApplication
import app.logging.Logger2
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker constructor(context: BaseWeatherApplication) : Logger2 {

    @SuppressLint("MissingPermission")
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logMessage(userId: String?) {
        analytics.setUserId(userId)
    }

    override fun logError(value: Any?, key: String) {
        // A null value becomes the text "null" here rather than clearing the property.
        val text = value.toString()
        analytics.setUserProperty(key, text)
    }

    override fun logEvent(key: String, properties: Map<String, Any>) {
        val bundle = Bundle()

        for (property in properties) {
            bundle.putString(property.key, property.value.toString())
        }

        analytics.logEvent(key, bundle)
    }
}
