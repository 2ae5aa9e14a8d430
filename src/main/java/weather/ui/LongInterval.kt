/*
 * Holds the interval row, composed under a fixed density, and a tick sample cell showing two small
 * ticks and one large tick below a thin divider.
 */
package weather.ui

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.display.fixedDensity
import app.theme.spacing
import weather.ui.table.TableColumnType

@Composable
internal fun LongIntervalItem(
    weatherForecastLongInterval: WeatherForecastLongInterval,
    timeOfDay: TimeOfDay,
    compact: Boolean,
    isCard: Boolean,
    modifier: Modifier = Modifier,
) {
    // Content inside reads LocalDensity from this provider, so its dp and sp sizes resolve against
    // fixedDensity() instead of the surrounding density.
    CompositionLocalProvider(LocalDensity provides fixedDensity()) {
        LongIntervalContent(isCard, weatherForecastLongInterval, compact, timeOfDay)
    }
}

@Composable
fun RowScope.TickSizeSample(modifier: Modifier = Modifier) {
    // The TICK cell uses SpaceBetween, spreading divider and ticks over the full cell height.
    IntervalTableCell(TableColumnType.TICK, Modifier) {
        HorizontalDivider(Modifier.height(spacing.extraSmall))

        IntervalTickSize(IntervalTableTickSize.SMALL)
        IntervalTickSize(IntervalTableTickSize.SMALL)
        IntervalTickSize(IntervalTableTickSize.LARGE)
    }
}
