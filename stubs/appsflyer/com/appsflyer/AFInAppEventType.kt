// Stand-in for the AppsFlyer SDK's event names (see AppsFlyerLib.kt); values as the SDK defines them.
package com.appsflyer

object AFInAppEventType {
    const val PURCHASE = "af_purchase"
}
