/*
 * Draws a horizontal, scrollable row of tick marks with one fixed-width cell per short forecast.
 * weatherForecastsRow passes each forecast to forecastTimeline with flags for first and last
 * position, and the caller's LazyListState controls scrolling. Tick colors come from
 * LocalColorStyle.
 */
package app.forecast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.locals.LocalColorStyle
import app.weather.timeline2.TickSize
import app.weather.ui2.spacingFor
import app.weather.ui2.SpacerSize
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

val largeSize = spacingFor(SpacerSize.LARGE)

@Composable
fun weatherForecastsRow(
    weatherForecastsShort: List<WeatherForecastShort>,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Row height comes from the LARGE spacing value, interpreted as dp.
    LazyRow(
        modifier = modifier.height(largeSize.dp),
        state = state,
    ) {
        items(
            count = weatherForecastsShort.size,
        ) { index ->
            forecastTimeline(
                weatherForecastsShort[index],
                index == 0,
                index == weatherForecastsShort.lastIndex,
            )
        }
        // One empty item follows the forecasts, so the list has size + 1 entries.
        item(content = {})
    }
}

@Composable
fun loadingPlaceholder() {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
    ) {
    }
}

@Composable
fun forecastTimeline(
    wfs: WeatherForecastShort,
    isFirstItem: Boolean,
    isLastItem: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .width(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first cell opens with a LARGE tick, middle cells get loadingPlaceholder, and the
        // last cell gets neither.
        if (isFirstItem) {
            TickSize(SpacerSize.LARGE, LocalColorStyle.current.lineColor)
        } else if (!isLastItem) {
            loadingPlaceholder()
        }

        // Four ticks per interval step; every fourth tick is longer
        val interval = wfs.interval ?: 1
        // Example: interval 2 gives i = 1..8. At i = 4 the tick is MEDIUM, at i = 8 it meets the
        // upper bound and is LARGE, and the other six are SMALL.
        for (i in 1..interval * 4) {
            val isBoundary = i == 0 || i == (interval * 4)

            when {
                (i % 4 == 0) && isBoundary -> TickSize(SpacerSize.LARGE, LocalColorStyle.current.lineColor)
                i % 4 == 0 -> TickSize(SpacerSize.MEDIUM, LocalColorStyle.current.lineColor)
                else -> TickSize(SpacerSize.SMALL, LocalColorStyle.current.lineColor)
            }
        }
    }
}
