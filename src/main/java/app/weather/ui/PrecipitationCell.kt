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
import units.LocalUnitFormatter
import weather.ui.lambdas.WindSpeedLabel
import kotlin.math.roundToInt
import weather.ui.table.TableColumnType as ColumnKind
import weather.ui.IntervalTableCell as DayCell

/**
 * The day table's precipitation cell, written from its callers (the forecast information's rain
 * row and MetricTileWithIconRecomposer): the amount (rain, or the snow amount where nSnowShow is
 * set) over the probability, the cell tinted by the precipitation index (0-100) as the wind cell is
 * by its index. showLabel is the cell's outline, as the temperature cell's last flag.
 */
@Composable
fun RowScope.precipitationCell(
    precipitation: Float?,
    precipitationIndex: Long?,
    precipitationChance: Float?,
    nSnow: String?,
    nSnowShow: Boolean?,
    modifier: Modifier = Modifier,
    showLabel: Boolean = true,
) {
    val weatherValueFormatter = LocalUnitFormatter.current
    DayCell(
        ColumnKind.PRECIPITATION,
        modifier.background(Color(0xFF2060E0).copy(alpha = (precipitationIndex ?: 0L) / 100f), RectangleShape),
        showLabel,
    ) {
        val amount = remember(weatherValueFormatter, precipitation, nSnow, nSnowShow) {
            weatherValueFormatter.formatPrecipitation(precipitation, nSnow, nSnowShow)
        }
        val chance = remember(precipitationChance) { precipitationChance?.let { it.roundToInt().toString() + "%" } }
        WindSpeedLabel(AnnotatedString(amount), chance?.let { AnnotatedString(it) }, LocalContentColor.current)
    }
}
