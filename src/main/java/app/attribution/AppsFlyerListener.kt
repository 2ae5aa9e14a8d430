/*
 * Receives AppsFlyer conversion and attribution callbacks and copies three conversion fields into
 * the initializer's analytics tracker as user properties. Failures are only logged at debug level
 * through Timber.
 */
package app.attribution

import com.appsflyer.AppsFlyerConversionListener
import com.brinefen.shared.analytics.impl.production.initializer.AppsFlyerInitializer
import timber.log.Timber

class AppsFlyerListener(
    private val initializer: AppsFlyerInitializer,
) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // A null map, a missing key or a non-String value gives null here, so that property is
        // skipped.
        val status = conversionData?.get("af_status") as? String
        if (status != null) {
            // The value comes first and the property name second, e.g. setUserProperty("Organic",
            // "af_status").
            initializer.analyticsTracker.setUserProperty(status, "af_status")
        }
        val campaign = conversionData?.get("campaign") as? String
        if (campaign != null) {
            initializer.analyticsTracker.setUserProperty(campaign, "af_campaign")
        }
        val mediaSource = conversionData?.get("media_source") as? String
        if (mediaSource != null) {
            initializer.analyticsTracker.setUserProperty(mediaSource, "af_media_source")
        }
    }

    override fun onConversionDataFail(error: String?) {
        Timber.d("AppsFlyer conversion data failed: $error")
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
    }

    override fun onAttributionFailure(error: String?) {
        Timber.d("AppsFlyer attribution failed: $error")
    }
}
