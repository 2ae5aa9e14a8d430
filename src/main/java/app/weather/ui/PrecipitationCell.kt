/*
 * Draws the precipitation table cell: a background whose opacity follows the precipitation index,
 * with the shared value row inside it.
 */
package app.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import weather.ui.table.TableColumnType as ColumnKind
import weather.ui.IntervalTableCell as DayCell

/**
 * The day table's precipitation cell, written from its callers (the forecast information's rain
 * row and MetricTileWithIconRecomposer): the first commit's value row (showValueRow: the amount,
 * rain or the snow amount where nSnowShow is set, over the probability), the cell tinted by the
 * precipitation index (0-100) as the wind cell is by its index. showLabel is the cell's outline,
 * as the temperature cell's last flag.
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
    // The opacity is the index divided by 100. For example, an index of 40 gives alpha 0.4, and a
    // null index counts as 0, which leaves the tint fully transparent.
    DayCell(
        ColumnKind.PRECIPITATION,
        modifier.background(Color(0xFF2060E0).copy(alpha = (precipitationIndex ?: 0L) / 100f), RectangleShape),
        showLabel,
    ) {
        // The Long index is narrowed to Int for showValueRow, and a null index stays null.
        showValueRow(precipitation, precipitationIndex?.toInt(), precipitationChance, nSnow, nSnowShow)
    }
}
