/*
 * Contract for code that sets up analytics through an AnalyticsInitializer.
 */
package app.integration

import com.brinefen.weather.impl.initializer.AnalyticsInitializer

interface AnalyticsSetup {
    fun configure(initializer: AnalyticsInitializer)
}
