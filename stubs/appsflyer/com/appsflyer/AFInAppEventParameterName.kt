// Stand-in for the AppsFlyer SDK's event parameter names (see AppsFlyerLib.kt); values as the SDK
// defines them.
package com.appsflyer

object AFInAppEventParameterName {
    const val CONTENT_ID = "af_content_id"
    const val REVENUE = "af_revenue"
    const val CURRENCY = "af_currency"
}
