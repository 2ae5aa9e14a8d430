package app.flow

import app.geo2.Timezone
import kotlinx.datetime.TimeZone

/**
 * Converts a nullable [Timezone] to a [TimeZone] instance.
 * If the input is null or invalid, returns the system default timezone.
 */
fun Timezone?.toTimeZone(): TimeZone {
    // A missing timezone falls back to the device zone.
    return if (this == null) {
        TimeZone.currentSystemDefault()
    } else {
        try {
            // An unrecognised name throws; that is caught below and the device zone is used
            // instead.
            TimeZone.of(name)
        } catch (e: Exception) {
            println("Error parsing timezone: $this")
            TimeZone.currentSystemDefault()
        }
    }
}
