/*
 * Fills a temperature-column table cell for one forecast interval. The formatted temperature is
 * drawn as the first line and, when requested, a padded snow-line elevation as the second. Both
 * lines are drawn by WindSpeedLabel in the current content colour.
 */
package app.weather.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import units.LocalUnitFormatter
import units.StringPadding
import weather.ui.lambdas.WindSpeedLabel
import weather.ui.table.TableColumnType as ColumnKind
import weather.ui.IntervalTableCell as DayCell

/**
 * The interval row's temperature cell (weather.ui.LongIntervalContent), written from its callers
 * (the row's content and IntervalToggleRecomposer: the interval, a flag, the modifier) as the
 * interval's form of the day's showTemperatureRow: the interval's temperature and, with the flag,
 * its snow line beneath. That the flag shows the snow line, as the day cell's second parameter
 * does, is a guess.
 */
@Composable
fun RowScope.intervalTemperature(
    weatherForecastLongInterval: WeatherForecastLongInterval,
    showSnowLine: Boolean,
    modifier: Modifier = Modifier,
) {
    val weatherValueFormatter = LocalUnitFormatter.current
    DayCell(ColumnKind.TEMPERATURE, modifier) {
        // Both strings are remembered against the formatter and the interval, so they are
        // formatted again only when one of those changes.
        val temperature = remember(weatherValueFormatter, weatherForecastLongInterval) {
            // The temperature is converted to Float before formatting; a missing temperature
            // reaches the formatter as null.
            weatherValueFormatter.formatTemperature(weatherForecastLongInterval.temperature?.toFloat(), false)
        }
        // showSnowLine is part of the key, so switching it recomputes the second line.
        val snowLine = remember(showSnowLine, weatherValueFormatter, weatherForecastLongInterval) {
            if (showSnowLine) {
                // The elevation is formatted first and then passed to StringPadding.pad with 3. A
                // null snow line gives no second line even when the flag is on.
                weatherForecastLongInterval.snowLine?.let { StringPadding.pad(weatherValueFormatter.formatElevation(it), 3) }
            } else {
                null
            }
        }
        // A null second text leaves the label with the temperature line only.
        WindSpeedLabel(AnnotatedString(temperature), snowLine?.let { AnnotatedString(it) }, LocalContentColor.current, Modifier)
    }
}
