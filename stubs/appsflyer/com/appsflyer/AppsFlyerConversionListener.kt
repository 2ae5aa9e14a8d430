// Stand-in for the AppsFlyer SDK's attribution callback (see AppsFlyerLib.kt).
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?)

    fun onConversionDataFail(error: String?)

    fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)

    fun onAttributionFailure(error: String?)
}
