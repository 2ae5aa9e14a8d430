/*
 * Lays out one cell of the interval table inside a Row, choosing from its column type a width
 * weight, a vertical arrangement, a horizontal alignment and a downward offset, then hands all of
 * them to TableCell.
 */
package weather.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import weather.ui.table.TableCell
import weather.ui.table.TableColumnType

@Composable
fun RowScope.IntervalTableCell(tableColumn: TableColumnType, modifier: Modifier, showBorder: Boolean = false, content: @Composable ColumnScope.() -> Unit) {

    // Weights are shares of the row's width: the seven values sum to 100, so with every column
    // present DATE takes 22% and TICK 10%; with fewer columns the width splits among those
    // present.
    val columnWidth = when (tableColumn) {
        TableColumnType.DATE -> 22f
        TableColumnType.TICK -> 10f
        TableColumnType.TEMPERATURE -> 18f
        TableColumnType.WEATHER_SYMBOL -> 10f
        TableColumnType.WIND -> 15f
        TableColumnType.PRECIPITATION -> 15f
        TableColumnType.SUN -> 10f
    }

    val verticalArrangement = when (tableColumn) {
        TableColumnType.TICK -> Arrangement.SpaceBetween
        else -> Arrangement.Center
    }

    val horizontalAlignment = when (tableColumn) {
        TableColumnType.DATE -> Alignment.Start
        TableColumnType.SUN -> Alignment.End
        else -> Alignment.CenterHorizontally

    }


    // offset shifts drawing only, so DATE and TEMPERATURE content moves down half of
    // Dimens.cellSpacing without changing row height.
    val topPadding = when (tableColumn) {
        TableColumnType.DATE -> Dimens.cellSpacing / 2f
        TableColumnType.TEMPERATURE -> Dimens.cellSpacing / 2f
        else -> 0.dp
    }

    TableCell(
        modifier = modifier
            .fillMaxHeight()
            .weight(columnWidth)
            .offset(y = topPadding),
        showBorder = showBorder,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = { content() }
    )
}
