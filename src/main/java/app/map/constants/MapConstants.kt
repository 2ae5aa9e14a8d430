/*
 * Holds shared map defaults: a tilt value and a delay built from seconds.
 */
package app.map.constants

import app.time.TimeUnits

object MapConstants {
    const val DEFAULT_TILT = 45f

    val DEFAULT_DELAY = TimeUnits.fromSeconds(14.5)
}
