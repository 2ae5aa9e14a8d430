package app.integration

import com.brinefen.weather.impl.initializer.AnalyticsInitializer

/**
 * Reports the touring app flag as a user property.
 */
class TouringTracker(private val touringEnabled: Boolean, private val initializer: AnalyticsInitializer) {
    fun track() {
        // Sent as a Boolean under "brinefen_apps_touren".
        initializer.analyticsTracker.setUserProperty(touringEnabled, "brinefen_apps_touren")
    }
}
