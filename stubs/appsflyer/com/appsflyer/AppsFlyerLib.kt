// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk), which is not served
// here. It sends nothing anywhere: settings, events and the user id go nowhere, and no conversion
// data ever arrives, so the listener is never called.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    /**
     * Ignored here, whereas in the AppsFlyer SDK true turns on the SDK's own debug logging.
     */
    fun setDebugLog(enabled: Boolean) {
    }

    fun setMinTimeBetweenSessions(seconds: Int) {
    }

    fun setConsentData(consent: AppsFlyerConsent) {
    }

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = this

    fun start(context: Context) {
    }

    fun setCustomerUserId(id: String?) {
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
