// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk), which is not served
// here. It keeps the settings and events it is given on this device and sends nothing anywhere;
// no conversion data ever arrives, so the listener is never called.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    var isDebugLog: Boolean = false
        private set
    var minTimeBetweenSessions: Int = 0
        private set
    var consentData: AppsFlyerConsent? = null
        private set
    var devKey: String? = null
        private set
    var conversionListener: AppsFlyerConversionListener? = null
        private set
    var isStarted: Boolean = false
        private set
    var customerUserId: String? = null
        private set

    /**
     * The events logged since start, oldest first, with their values.
     */
    val loggedEvents: MutableList<Pair<String, Map<String, Any>?>> = mutableListOf()

    fun setDebugLog(enabled: Boolean) {
        isDebugLog = enabled
    }

    fun setMinTimeBetweenSessions(seconds: Int) {
        minTimeBetweenSessions = seconds
    }

    fun setConsentData(consent: AppsFlyerConsent) {
        consentData = consent
    }

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        devKey = key
        conversionListener = listener
        return this
    }

    fun start(context: Context) {
        isStarted = true
    }

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        loggedEvents += eventName to eventValues
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
