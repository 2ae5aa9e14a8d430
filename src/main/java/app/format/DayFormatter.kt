/*
 * Day-name helpers for Compose screens. A static composition local supplies a formatter, and a
 * string extension shortens names for narrow cells.
 */
package app.format

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Names a day of the week, given as its ISO number (1 = Monday), in the device's language. */
class DayFormatter {
    /**
     * Valid input is 1 to 7; java.time rejects any other number. The default locale is read on
     * every call, so names follow a language change.
     */
    fun format(dayOfWeek: Int): String =
        DayOfWeek.of(dayOfWeek).getDisplayName(TextStyle.FULL, Locale.getDefault())
}

/** The day formatter of the screen; without a provider, one in the device's language. */
val LocalDayFormatter: ProvidableCompositionLocal<DayFormatter> = staticCompositionLocalOf { DayFormatter() }

/** This day name cut to at most [maxLength] characters. */
fun String.truncateDayName(maxLength: Int): String = take(maxLength)
