/*
 * Draws a 90 dp tall, horizontally scrollable forecast timeline as one column: a time header, a
 * stack of four scale layers, a precipitation row under a symbol row, and a temperature row. Every
 * part gets the same forecast list plus its own state from WeatherTimelineRowStates. Drags are
 * reported to the given scrollState, and the scrollable modifier offsets no child itself, so any
 * movement comes from that state's consumer updating the row states.
 */
package app.weather.timeline2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LocalScrollEnabled
import app.weather.timeline.WeatherTimelineRowStates
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import app.weather.forecast2.drawForecastList as ForecastHeaderRow
import app.weather.forecast2.ForecastRow as ForecastBackgroundRow
import app.weather.forecast2.SymbolRow as ForecastForegroundRow
import app.weather.forecast2.TemperatureRow
import app.weather.layers.ForecastBaseLayer
import app.weather.layers.ForecastTimeOfDayLayer
import app.weather.layers.ForecastUpperLayer
import app.weather.layers.ForecastLowerLayer
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay

/**
 * All inputs are passed in up front and the class is called through invoke, so a caller can build
 * it inline and run it like a composable.
 */
internal class WeatherPagerContent(
    private val scrollState: ScrollableState,
    private val forecasts: List<WeatherForecastShort>,
    private val screenState: WeatherTimelineRowStates,
    private val timeOfDay: TimeOfDay,
){

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The enabled flag reads LocalScrollEnabled, so an ancestor can switch off the gestures
        // without touching this class.
        Column(
            modifier = Modifier
                .height(90.dp)
                .scrollable(
                    state = scrollState,
                    orientation = Orientation.Horizontal,
                    enabled = LocalScrollEnabled.current,
                    reverseDirection = false,
                    flingBehavior = ScrollableDefaults.flingBehavior(),
                ),
        ) {
            // The header is drawForecastList, imported under the alias ForecastHeaderRow.
            ForecastHeaderRow(forecasts, state = screenState.timeLabelRowState)

            // Layers drawn on top of each other
            Box {
                // A Box draws its children in order, so this base layer is painted first and each
                // later layer paints over it.
                ForecastBaseLayer(forecasts, screenState.scaleTickRowState)
                ForecastTimeOfDayLayer(forecasts, timeOfDay, screenState.scaleSunRowState)
                // The upper layer starts 5 dp and the lower layer 10 dp below the top of the Box.
                val rowGap = 5.dp
                ForecastUpperLayer(forecasts, screenState.scalePrecipitationRowState, Modifier.padding(top = rowGap))
                ForecastLowerLayer(forecasts, screenState.scaleWindRowState, Modifier.padding(top = rowGap * 2))
            }

            Box {
                ForecastBackgroundRow(forecasts, screenState.precipitationRowState)
                ForecastForegroundRow(forecasts, screenState.symbolRowState)
            }

            TemperatureRow(forecasts, screenState.temperatureRowState)
        }
    }
}
