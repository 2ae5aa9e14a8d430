package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Builds durations from plain numbers. */
object TimeUnits {
    /** A duration of the given number of seconds, which may be fractional. */
    fun fromSeconds(seconds: Double): Duration = seconds.seconds
}
