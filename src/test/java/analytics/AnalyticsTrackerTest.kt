/*
 * Checks that extras registered for one event type reach only that type's events, merged with
 * their own params, and stop after unenrichment.
 */
package analytics

import app.billing.events.BillingEvent
import app.logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsTrackerTest {
    private val sent = mutableListOf<Pair<String, Map<String, Any>>>()
    /**
     * The tracker gets one logger, which records each event's name and params in arrival order.
     */
    private val tracker = AnalyticsTracker(
        setOf(object : Logger2 {
            override fun logMessage(message: String?) = Unit
            override fun logError(throwable: Any?, message: String) = Unit
            override fun logEvent(name: String, params: Map<String, Any>) {
                sent += name to params
            }
        }),
    )

    @Test
    fun extrasAreAddedOnlyToEventsOfTheEnrichedType() {
        tracker.enrichEventsOfType<BillingEvent>(mapOf("trigger_feature" to "webcam_archive"))

        tracker.onEvent(BillingEvent("iap_show", mapOf("price" to 1)))
        tracker.onEvent(AnalyticsEvent("detail_show"))
        tracker.unenrichEventsOfType<BillingEvent>()
        tracker.onEvent(BillingEvent("iap_cancel"))

        // The expected order matches the onEvent calls, and the non-billing event gets no extras
        // even while enrichment is on.
        assertEquals(
            listOf(
                "iap_show" to mapOf("price" to 1, "trigger_feature" to "webcam_archive"),
                "detail_show" to emptyMap(),
                "iap_cancel" to emptyMap<String, Any>(),
            ),
            sent,
        )
    }
}
