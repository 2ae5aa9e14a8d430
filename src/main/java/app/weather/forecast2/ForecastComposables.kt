/*
 * Renders a horizontal strip of forecast times. drawForecastList lays out one fixed-width cell per
 * WeatherForecastShort in a LazyRow. drawForecastItem formats each entry's timestamp as
 * hour:minute text in the time zone taken from LocalTimeZone. Touch scrolling is disabled, so the
 * caller-supplied LazyListState is the only way to move the row.
 */
package app.weather.forecast2

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.weather.detail.LocalTimeZone
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import app.text.adjustedFontSize
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

@Composable
fun drawForecastItem(wfs: WeatherForecastShort, modifier: Modifier = Modifier) {
    val timezone = LocalTimeZone.current
    // Formatting is cached until the timestamp or time zone changes. A null timestamp yields an
    // empty string, so the cell still keeps its width.
    val timeText = remember(wfs.timestamp, timezone) {
        wfs.timestamp?.let {
            // HH:mm is 24-hour with leading zeros, e.g. 14:05 or 09:30.
            DateTimeFormatter.ofPattern("HH:mm").format(it.toLocalDateTime(timezone).toJavaLocalDateTime())
        }.orEmpty()
    }
    val typography = MaterialTheme.typography

    // Font size and line height pass through adjustedFontSize, taken from different styles.
    Text(
        text = timeText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = typography.labelMedium.copy(
            fontSize = adjustedFontSize(typography.labelMedium.fontSize),
            lineHeight = adjustedFontSize(typography.labelSmall.lineHeight),
        ),
    )
}

@Composable
fun drawForecastList(weatherForecastsShort: List<WeatherForecastShort>, modifier: Modifier = Modifier, state: LazyListState) {
    LazyRow(
        modifier = modifier,
        state = state,
        userScrollEnabled = false,
    ) {
        // Each cell is 56 dp wide, so ten forecasts need 560 dp of content width.
        items(weatherForecastsShort) { wfs ->
            drawForecastItem(wfs, Modifier.width(56.dp))
        }
    }
}
