/*
 * Flattens the parameters into "key=value" pairs joined by commas, so a=1 and b=null become
 * "a=1,b=null". Null params pass null, and the name goes in twice.
 */
package c5

import tracking.Analytics

/**
 * Event tracking of the legacy screens: an event by name with its parameters.
 */
object AnalyticsTracker {
    @JvmStatic
    fun trackEvent(name: String, params: Map<String, Any?>?) {
        Analytics.trackEvent(name, name, params?.entries?.joinToString(",") { "${it.key}=${it.value}" }, null)
    }
}
