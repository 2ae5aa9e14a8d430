package app.flow

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * Returns the start of this day.
 */
fun LocalDate.atMidnight(): LocalDateTime =
    LocalDateTime(this, LocalTime(0, 0, 0, 0))

/**
 * Returns the current date in the system default time zone.
 */
fun LocalDate.Companion.currentDate(): LocalDate =
    LocalDateTime.now().date

/**
 * Returns the short day name of this [LocalDate], cut to at most two characters.
 */
fun LocalDate.shortDayName(): String {
    // Both enums use the same English constant names, so the name maps directly.
    val javaDayOfWeek = DayOfWeek.valueOf(dayOfWeek.name)
    // The result depends on the device locale, and take(2) leaves shorter names unchanged.
    return javaDayOfWeek.getDisplayName(
        TextStyle.SHORT,
        Locale.getDefault()
    ).take(2)
}
