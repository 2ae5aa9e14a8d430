/*
 * Draws the sun column of the interval table. drawSunRow puts IntervalCellContent inside a SUN
 * table cell, and that content calls drawPeriodBar once for each relative daytime period. Each bar
 * is a narrow colored box shifted down from the top of the cell.
 */
package app.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import weather.ui.IntervalTableCell
import weather.ui.table.TableColumnType as ColumnType
import app.weather.period.PeriodColors
import app.theme.spacing
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.timeOfDay.RelativeDaytimePeriod
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay

/**
 * Draws one period as a bar of width spacing.small, placed and sized from relativeBoundaries
 * scaled by screenHeight and colored by period type and sun index.
 */
@Composable
internal fun RelativeDaytimePeriod.drawPeriodBar(
    screenHeight: Float,
    sunIndexInt: Int?,
) {
    val spacing = spacing()

    // The bar covers the period's relative share of the available height.
    val top = this.relativeBoundaries.first.toFloat() * screenHeight
    // With boundaries (0.25, 0.5) and screenHeight 80, top is 20 and barHeight is 20, and both
    // values are applied as dp.
    val barHeight = this.relativeBoundaries.second.toFloat() * screenHeight - top

    // The offset comes before the background, so the colored area moves down together with the
    // box.
    Box(
        modifier = Modifier
            .offset(y = top.dp)
            .background(
                color = PeriodColors.periodColor(this.type, sunIndexInt),
                shape = RectangleShape,
            )
            .height(barHeight.dp)
            .width(spacing.small),
    )
}

@Composable
internal fun RowScope.drawSunRow(
    interval: WeatherForecastLongInterval,
    day: TimeOfDay,
    columnIndex: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The cell border is shown only when columnIndex is false.
    IntervalTableCell(
        tableColumn = ColumnType.SUN,
        modifier = modifier,
        showBorder = !columnIndex,
    ) {
        IntervalCellContent(
            interval = interval,
            timeOfDay = day,
        )
    }
}
