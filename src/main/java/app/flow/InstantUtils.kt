package app.flow

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Returns the current date and time in the system default time zone.
 */
@OptIn(ExperimentalTime::class)
fun LocalDateTime.Companion.now(): LocalDateTime =
    Clock.System.now().toLocalDateTime(
        TimeZone.currentSystemDefault()
    )

/**
 * Adds [value] of [unit] to this date-time, computed on the instant timeline of the
 * system default time zone.
 */
@OptIn(ExperimentalTime::class)
fun LocalDateTime.plusDuration(value: Long, unit: DateTimeUnit.TimeBased): LocalDateTime {
    // The zone is read once so that both conversions use the same offset rules.
    val timeZone = TimeZone.currentSystemDefault()
    // Going through the instant makes added hours follow real elapsed time, so a daylight-saving
    // shift changes the wall-clock result; for example, adding one hour across a forward shift
    // skips the missing hour.
    val instant =
        this.toInstant(
            timeZone
        )
    // On overflow the result is clamped to the boundaries
    val resultInstant = instant.plus(value, unit)
    // Converting back can land on a wall-clock time different from plain field arithmetic.
    return resultInstant.toLocalDateTime(
        timeZone
    )
}
