/*
 * Wraps a single call so that every caller reads the current time the same way.
 */
package app.clock

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The app's source of the current time: the system clock.
 */
object AppClock {
    fun now(): Instant = Clock.System.now()
}
