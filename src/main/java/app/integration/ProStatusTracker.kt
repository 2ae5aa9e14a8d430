/*
 * Maps an entitlement type to a label and stores it as the "pro_status" user property.
 */
package app.integration

import com.brinefen.weather.impl.initializer.AnalyticsInitializer
import app.diagnostics2.EntitlementType

/**
 * Reports the Pro entitlement status as a user property.
 */
class ProStatusTracker(private val event: EntitlementType, private val initializer: AnalyticsInitializer) {
    fun track() {
        // The when covers every entry: Free reports "lite", and both paid kinds report "pro".
        val proStatus: String = when (event) {
            EntitlementType.Free -> "lite"
            EntitlementType.Lifetime,
            EntitlementType.Subscription -> "pro"
        }
        initializer.analyticsTracker.setUserProperty(proStatus, "pro_status")
    }
}
