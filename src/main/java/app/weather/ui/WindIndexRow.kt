/*
 * Draws a day's wind cell. It is a WIND table cell holding DayWindContent, and its background is
 * red with opacity set by the forecast's wind index.
 */
package app.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import weather.ui.table.TableColumnType as ColumnType
import weather.ui.IntervalTableCell as TableColumn
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong

@Composable
fun RowScope.drawWindIndexRow(
    wfl: WeatherForecastLong,
    modifier: Modifier = Modifier,
    columnIndex: Boolean = true,
) {
    // A null windIndex gives alpha 0 and a windIndex of 50 gives alpha 0.5. The border is shown
    // when columnIndex is true.
    TableColumn(
        tableColumn = ColumnType.WIND,
        modifier = modifier.background(
            // The wind index (percent) sets the opacity of the background.
            color = Color(0xFFE02020).copy(alpha = (wfl.windIndex ?: 0) / 100f),
            shape = RectangleShape,
        ),
        showBorder = columnIndex,
    ) {
        DayWindContent(wfl = wfl)
    }
}
