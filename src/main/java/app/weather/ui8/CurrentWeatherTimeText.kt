/*
 * Builds a short label for when the shown weather applies and renders it as shadowed label text.
 */
package app.weather.ui8

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.content.textShadow
import app.time.formatRelativeDay
import app.weather.detail.LocalTimeZone
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

@Composable
fun CurrentWeatherTimeText(currentWeather: CurrentWeather) {
    val timestamp = currentWeather.weather.forecastCurrent?.timestamp
    val date = currentWeather.forecastLong?.date

    // A current timestamp wins over the long forecast's date and produces the relative day plus a
    // time, both computed in LocalTimeZone.
    val label = if (timestamp != null) {
        val relativeDay = timestamp.toLocalDateTime(LocalTimeZone.current).date.formatRelativeDay(
            LocalContext.current
        )
        val t = timestamp.toLocalDateTime(LocalTimeZone.current).toJavaLocalDateTime()
        // HH is the 24-hour clock with a leading zero, so 9:05 pm shows as 21:05 and the label
        // reads like "<relative day>, 21:05".
        val time = DateTimeFormatter.ofPattern("HH:mm").format(t)
        "$relativeDay, $time"
    } else if (date != null) {
        // Without a timestamp only the long forecast's date is shown, with no time; if there is no
        // date either, the label is empty.
        date.formatRelativeDay(
            LocalContext.current
        )
    } else {
        ""
    }

    Text(
        text = label,
        color = LocalContentColor.current,
        fontWeight = FontWeight.Normal,
        style = MaterialTheme.typography.labelLarge
            .copy(shadow = textShadow()),
    )
}
