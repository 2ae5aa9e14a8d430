/*
 * Draws a wind table cell from six text values plus color and daylight. The background is red with
 * opacity taken from color, and the content is ForecastCellContent given the same values.
 */
package app.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import weather.ui.IntervalTableCell
import weather.ui.table.TableColumnType as ColumnType

@Composable
fun RowScope.drawWindValueCell(
    first: String?,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?,
    sixth: String?,
    color: Int?,
    daylight: Float?,
    columnIndex: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // color is read as a percentage for alpha, so null gives 0 and 30 gives 0.3. The same value is
    // also passed on to the content. The border is shown only when columnIndex is false.
    IntervalTableCell(
        tableColumn = ColumnType.WIND,
        modifier = modifier.background(
            color = Color(0xFFE02020).copy(alpha = (color ?: 0) / 100f),
            shape = RectangleShape,
        ),
        showBorder = !columnIndex,
    ) {
        ForecastCellContent(
            first = first,
            second = second,
            third = third,
            fourth = fourth,
            fifth = fifth,
            sixth = sixth,
            color = color,
            daylight = daylight,
        )
    }
}
