/*
 * Draws the sunshine table cell: the day's formatted sun hours as a one-line label, over a
 * background tinted by the day's sun index.
 */
package app.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import units.LocalUnitFormatter
import weather.ui.lambdas.WindSpeedLabel
import weather.ui.table.TableColumnType as ColumnKind
import weather.ui.IntervalTableCell as DayCell

/**
 * The day table's sunshine cell, written from its callers (the forecast information's sunshine row
 * and ForecastRowRecomposer): the day's hours of sunshine, the cell tinted by the sun index (0-100)
 * as the wind cell is by its index. showLabel is the cell's outline, as the temperature cell's last
 * flag.
 */
@Composable
fun RowScope.sunCell(weatherForecastLong: WeatherForecastLong, modifier: Modifier = Modifier, showLabel: Boolean = true) {
    val weatherValueFormatter = LocalUnitFormatter.current
    // The tint's alpha is sunIndex divided by 100. For example, 75 gives 0.75, and a null index
    // counts as 0, which leaves no visible tint.
    DayCell(
        ColumnKind.SUN,
        modifier.background(Color(0xFFF0B000).copy(alpha = (weatherForecastLong.sunIndex ?: 0L) / 100f), RectangleShape),
        showLabel,
    ) {
        // The hours are remembered per formatter and forecast, so formatting runs again only when
        // one of them changes.
        val hours = remember(weatherValueFormatter, weatherForecastLong) { weatherValueFormatter.formatSun(weatherForecastLong.sun) }
        // The null second text leaves the label with the hours alone.
        WindSpeedLabel(AnnotatedString(hours), null, LocalContentColor.current)
    }
}
