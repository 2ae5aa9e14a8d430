package app.integration

import com.brinefen.weather.impl.initializer.AnalyticsInitializer

/**
 * Reports the number of favorite locations as a user property.
 */
class FavoriteCountTracker(private val favoriteCount: Int, private val initializer: AnalyticsInitializer) {
    fun track() {
        // The count is sent as an Int, not as a string.
        initializer.analyticsTracker.setUserProperty(favoriteCount, "count_favorites")
    }
}
