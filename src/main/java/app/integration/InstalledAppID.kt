/*
 * Each app constant routes the installed or not-installed property to its own tracker.
 */
package app.integration

import com.brinefen.weather.impl.initializer.AnalyticsInitializer

/**
 * The company's other apps whose installation is reported as a user property.
 */
enum class InstalledAppID {
    Touring,
    Ski;

    /**
     * Both public calls share one private dispatcher and differ only in the flag.
     */
    fun setUserPropertyInstalled(initializer: AnalyticsInitializer) = track(true, initializer)

    fun setUserPropertyNotInstalled(initializer: AnalyticsInitializer) = track(false, initializer)

    /**
     * Exhaustive over the constants, so a new app id must get its tracker here.
     */
    private fun track(installed: Boolean, initializer: AnalyticsInitializer) = when (this) {
        Touring -> TouringTracker(installed, initializer).track()
        Ski -> SkiTracker(installed, initializer).track()
    }
}
