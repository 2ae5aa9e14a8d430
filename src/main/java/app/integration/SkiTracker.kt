package app.integration

import com.brinefen.weather.impl.initializer.AnalyticsInitializer

/**
 * Reports the ski app flag as a user property.
 */
class SkiTracker(private val skiEnabled: Boolean, private val initializer: AnalyticsInitializer) {
    fun track() {
        // Sent as a Boolean under "brinefen_apps_ski".
        initializer.analyticsTracker.setUserProperty(skiEnabled, "brinefen_apps_ski")
    }
}
