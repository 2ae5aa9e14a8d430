/*
 * Each public function decides what to draw for one forecast and passes that as the cell to
 * ForecastLayer, which lays the forecasts out in a LazyRow driven by the caller's state. The
 * layers differ only in cell content: a start tick, a day and night band, or a precipitation or
 * wind bar whose opacity carries the value.
 */
package app.weather.layers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.weather.period.PeriodColors
import app.weather.timeline2.TickSize
import app.weather.ui2.SpacerSize
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import com.brinefen.shared.weather.domain.common.model.timeOfDay.toPeriod

// The layers of the hourly timeline (WeatherPagerContent draws them on top of each other): each a
// row of 56dp cells, one per short forecast, that scrolls only with the other rows (through its
// shared state). Written from their caller; the bar colours are the forecast badges' (sun, rain,
// wind), their opacity the forecast's index in percent; day, twilight and night those of the
// interval rows' sun cell (PeriodColors).

private val CellWidth = 56.dp
/**
 * Height of the day, twilight and night band.
 */
private val LayerHeight = 5.dp
// The caller offsets the upper and lower layers by 5 and 10dp under the time-of-day band; thin
// bars leave the 90dp timeline room for its symbol and temperature rows.
private val BarHeight = 2.dp

/**
 * Users cannot drag a layer; it moves only when the shared state is scrolled in code. Every cell
 * must stay CellWidth wide so that the same index lines up across all layers.
 */
@Composable
private fun ForecastLayer(
    forecasts: List<WeatherForecastShort>,
    state: LazyListState,
    modifier: Modifier = Modifier,
    cell: @Composable (WeatherForecastShort) -> Unit,
) {
    LazyRow(modifier, state, userScrollEnabled = false) {
        items(forecasts) { wfs -> cell(wfs) }
    }
}

/** A tick at the start of each forecast's cell. */
@Composable
fun ForecastBaseLayer(forecasts: List<WeatherForecastShort>, state: LazyListState) {
    ForecastLayer(forecasts, state) {
        // The Box fixes the cell width, and the tick sits at its top-start corner.
        Box(Modifier.width(CellWidth)) { TickSize(SpacerSize.SMALL, Color.Gray) }
    }
}

/** Day, twilight and night within each forecast's interval, as parts of its cell's width. */
@Composable
internal fun ForecastTimeOfDayLayer(forecasts: List<WeatherForecastShort>, timeOfDay: TimeOfDay, state: LazyListState) {
    // Periods are recomputed only when the forecast or the time of day changes, not on every
    // recomposition.
    ForecastLayer(forecasts, state) { wfs ->
        val periods = remember(wfs, timeOfDay) { timeOfDay.toRelativeDaytimePeriods(wfs.toPeriod()) }
        Box(
            Modifier.width(CellWidth).height(LayerHeight).drawBehind {
                periods.forEach { period ->
                    val color = PeriodColors.periodColor(period.type, wfs.sunIndex)
                    // Boundaries are fractions of the cell. For example, from 0.25 to 0.75 on a
                    // 56dp cell paints a rect that starts 14dp in, is 28dp wide and fills the
                    // band's height.
                    val (from, to) = period.relativeBoundaries
                    drawRect(color, Offset(from * size.width, 0f), Size((to - from) * size.width, size.height))
                }
            },
        )
    }
}

/** The precipitation (new snow where shown) index of each forecast. */
@Composable
fun ForecastUpperLayer(forecasts: List<WeatherForecastShort>, state: LazyListState, modifier: Modifier = Modifier) {
    // Alpha is the index divided by 100: an index of 40 gives 0.4 opacity, and a missing index
    // gives a fully transparent bar.
    ForecastLayer(forecasts, state, modifier) { wfs ->
        Box(Modifier.width(CellWidth).height(BarHeight).background(Color(0xFF009BFF).copy(alpha = (wfs.precipitationIndex() ?: 0) / 100f)))
    }
}

/** The wind index of each forecast. */
@Composable
fun ForecastLowerLayer(forecasts: List<WeatherForecastShort>, state: LazyListState, modifier: Modifier = Modifier) {
    // Uses the same scale as the upper layer but with the wind index; a null index draws nothing
    // visible.
    ForecastLayer(forecasts, state, modifier) { wfs ->
        Box(Modifier.width(CellWidth).height(BarHeight).background(Color(0xFFE02020).copy(alpha = (wfs.windIndex ?: 0) / 100f)))
    }
}
