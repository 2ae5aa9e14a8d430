package app.weather.forecast2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.text.adjustedFontSize
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import ee.UnitFormatter
import units.UnitFormatterLocal

/**
 * Shows the forecast's temperature as formatted text, or nothing when it is null.
 */
@Composable
fun TemperatureText(wfs: WeatherForecastShort, modifier: Modifier) {
    val temperature = wfs.temperature
    if (temperature != null) {
        // The value is truncated toward zero before formatting, so 3.9 shows as 3 and -2.7 as
        // -2.
        val intValue = temperature.toInt()
        // The formatter comes from a composition local, so the surrounding tree decides which
        // units are used.
        val formatter = UnitFormatterLocal.local.current
        val value: Float? = intValue.toFloat()
        val dateTimeFormatter = UnitFormatter.dateTimeFormatter
        // The false flag is passed to the formatter unchanged.
        val text = formatter.formatTemperature(value, false)
        // Text alignment is given by code 3.
        val textAlign = TextAlign.Center
        val typography = MaterialTheme.typography
        Text(
            text, modifier, textAlign = textAlign,
            style = typography.labelLarge.copy(
                fontSize = adjustedFontSize(typography.labelLarge.fontSize),
                lineHeight = adjustedFontSize(typography.labelMedium.lineHeight),
            ),
        )
    }
}

/**
 * Lazy row of temperatures scrolled by the given state. It always uses the empty modifier.
 */
@Composable
fun TemperatureRow(
    weatherForecastsShort: List<WeatherForecastShort>,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Row content is remembered until the list changes
    // The content captures this list, so it must be rebuilt whenever the list changes.
    val rowContent = remember(weatherForecastsShort) { ForecastLazyRowContent(weatherForecastsShort) }
    // The rows scroll only together, through the shared state (user scrolling is off).
    LazyRow(Modifier, state, userScrollEnabled = false, content = rowContent)
}
