/*
 * Labels a date relative to the current day in the device's default time zone: today, yesterday or
 * tomorrow from string resources, otherwise the full weekday name in the default locale.
 */
package app.time

import android.content.Context
import com.brinefen.mobile.weather.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlin.time.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

fun LocalDate.formatRelativeDay(context: Context): String {
    // Today is computed on each call, so the label changes after midnight.
    val currentForecastDay = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    return when (this) {
        currentForecastDay -> context.getString(R.string.time_today)
        currentForecastDay.minus(DatePeriod(days = 1)) -> context.getString(R.string.time_yesterday)
        currentForecastDay.plus(DatePeriod(days = 1)) -> context.getString(R.string.time_tomorrow)
        else -> dayOfWeek.name.let { DayOfWeek.valueOf(it) }.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }
}
