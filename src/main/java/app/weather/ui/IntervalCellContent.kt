/*
 * Converts a forecast interval into relative daytime periods and draws them as bars in a box of
 * fixed cell height. Both conversions are remembered by their keys, so recomposition skips them
 * unless the interval's timestamp, its interval field or the time of day changes.
 */
package app.weather.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.weather.dimens.CellHeight
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import com.brinefen.shared.weather.domain.common.model.timeOfDay.toPeriod

@Composable
internal fun IntervalCellContent(
    interval: WeatherForecastLongInterval,
    timeOfDay: TimeOfDay,
) {
    val daytimePeriods = interval.let {
        remember(it.timestamp, it.interval) { interval.toPeriod() }
    }.let {
        // Keyed on the period and the time of day; a change to either recomputes the relative
        // periods.
        remember(it, timeOfDay) { timeOfDay.toRelativeDaytimePeriods(it) }
    }
    // BoxWithConstraints supplies the maxHeight that DaytimePeriodsContent uses to scale every
    // bar.
    BoxWithConstraints(Modifier.height(CellHeight)) {
        DaytimePeriodsContent(
            periods = daytimePeriods,
            interval = interval,
        )
    }
}
