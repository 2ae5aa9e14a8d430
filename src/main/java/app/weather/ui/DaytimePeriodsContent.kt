/*
 * Draws one bar per relative daytime period inside a constrained box. Each bar gets the box's
 * maximum height in dp and the interval's sun index.
 */
package app.weather.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.timeOfDay.RelativeDaytimePeriod

@Composable
internal fun BoxWithConstraintsScope.DaytimePeriodsContent(
    periods: List<RelativeDaytimePeriod>,
    interval: WeatherForecastLongInterval,
) {
    // Each bar places itself with its own offset. List order only decides which bar draws over
    // another where they overlap.
    periods.forEachIndexed { _, period ->
        period.drawPeriodBar(
            screenHeight = maxHeight.value,
            sunIndexInt = interval.sunIndex,
        )
    }
}
