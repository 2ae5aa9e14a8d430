/*
 * Formats a forecast's start and end instants as local HH:mm clock times and shows them as a
 * single caption line, with the start time first.
 */
package app.precipitation2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import java.time.format.DateTimeFormatter
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toLocalDateTime

/**
 * All formatTime calls share this formatter. HH gives a 24-hour clock, so 13:05 prints as 13:05,
 * not 1:05.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

@Composable
internal fun ForecastTimeRange(
    precipitationForecast: PrecipitationForecast,
    modifier: Modifier = Modifier,
) {
    // Each time is recomputed only when its own timestamp changes. A null timestamp becomes an
    // empty string, so a missing start shows as " - 14:00".
    val startTime = remember(precipitationForecast.startTimestamp) {
        precipitationForecast.startTimestamp?.let { formatTime(it) } ?: ""
    }
    val endTime = remember(precipitationForecast.endTimestamp) {
        precipitationForecast.endTimestamp?.let { formatTime(it) } ?: ""
    }

    Text(
        modifier = modifier.fillMaxWidth(),
        text = "$startTime - $endTime",
        style = AppTypography.caption.copy(
            fontSize = 12.sp,
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

fun formatTime(time: Instant): String {
    // Uses the device's current zone, so an instant of 11:05 UTC prints as 13:05 on a device set
    // to UTC+2. The date part is dropped.
    val localDateTime = time.toLocalDateTime(TimeZone.currentSystemDefault())
    val localTime = localDateTime.time.toJavaLocalTime()
    return timeFormatter.format(localTime)
}
