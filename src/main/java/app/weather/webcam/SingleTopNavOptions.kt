package app.weather.webcam

import c9.l1_2

/**
 * Sets b on the navigation options, the same flag the navigate helpers set.
 */
class SingleTopNavOptions : (l1_2) -> Unit {
    override fun invoke(options: l1_2) {
        options.b = true
    }
}
