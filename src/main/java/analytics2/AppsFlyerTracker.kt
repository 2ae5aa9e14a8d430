/*
 * Forwards the user ID and a fixed whitelist of event names to the AppsFlyer SDK, while error
 * values are dropped. The SDK instance is fetched lazily on first use and shared by all three
 * methods. A purchase event is reported in two forms: first mapped to the SDK's standard purchase
 * event, then again under its own name.
 */
package analytics2

import app.di.BaseWeatherApplication
import app.logging.Logger2
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(private val context: BaseWeatherApplication) : Logger2 {

    /**
     * The provider runs once, on the first read of value, so the SDK is not touched until
     * something is logged.
     */
    private val appsFlyerInstance: Lazy<AppsFlyerLib> = lazy(AppsFlyerProvider())

    /**
     * Set of events that are forwarded to AppsFlyer.
     */
    private val allowedEvents = setOf(
        "activity_detail_show",
        "auth_login_succeeded",
        "auth_register_succeeded",
        "detail_show",
        "favorite_click",
        "favorite_overview_show",
        "iap_purchase_succeeded",
        "ski_resort_detail_show",
        "ski_resort_favorite_add",
        "tour_detail_show",
        "tracking_save",
        "tracking_start",
        "weather_detail_show",
        "webcam_show",
    )

    override fun logMessage(userId: String?) = appsFlyerInstance.value.run {
        setCustomerUserId(userId)
    }

    override fun logError(value: Any?, key: String) {
        // Values of this kind are not forwarded to AppsFlyer.
    }

    override fun logEvent(key: String, properties: Map<String, Any>) {
        if (key == "iap_purchase_succeeded") {
            val product = properties["product"]
            val price = properties["price"]
            val currency = properties["currency"]

            // Absent properties are skipped rather than sent as null, so a purchase without
            // product, price or currency sends an empty map.
            val customProps = hashMapOf<String, Any>().apply {
                if (product != null) put(AFInAppEventParameterName.CONTENT_ID, product)
                if (price != null) put(AFInAppEventParameterName.REVENUE, price)
                if (currency != null) put(AFInAppEventParameterName.CURRENCY, currency)
            }
            appsFlyerInstance.value.logEvent(context, AFInAppEventType.PURCHASE, customProps)
        }

        // This is not an else branch, and iap_purchase_succeeded is also in the whitelist, so that
        // event reaches this call too.
        if (key in allowedEvents) {
            appsFlyerInstance.value.logEvent(context, key, properties)
        }
    }
}
