package app.weather.webcam

import androidx.navigation.NavOptionsBuilder

/**
 * Sets launchSingleTop on the navigation options, the same flag the navigate helpers set.
 */
class SingleTopNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
