// Stand-in for the AppsFlyer SDK's consent settings (see AppsFlyerLib.kt).
package com.appsflyer

data class AppsFlyerConsent(
    val isUserSubjectToGDPR: Boolean?,
    val hasConsentForDataUsage: Boolean?,
    val hasConsentForAdsPersonalization: Boolean?,
    val hasConsentForAdStorage: Boolean?,
)
