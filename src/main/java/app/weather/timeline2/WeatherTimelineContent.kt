/*
 * Builds the hourly timeline's scrolling content once per set of inputs. The content is drawn with
 * the row states that TimelineRowStatesProvider supplies, so all rows scroll against the same
 * shared states.
 */
package app.weather.timeline2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.weather.timeline.TimelineRowStatesProvider
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay

/**
 * The hourly timeline's body, written from its caller (WeatherTimeline) and the pieces it joins:
 * the rows' shared list states (TimelineRowStatesProvider, as the decompiled ScreenRouteContent
 * provides them) handed to the scrolling content behind the paywall (WeatherScrollContent). The
 * first scroll calls onScroll; a tap on the paywall part calls onProClick.
 */
@Composable
internal fun WeatherTimelineContent(
    onScroll: () -> Unit,
    onProClick: () -> Unit,
    weatherForecastsShort: List<WeatherForecastShort>,
    timeOfDay: TimeOfDay,
) {
    TimelineRowStatesProvider.provideRowStates { rowStates ->
        val content = remember(onScroll, onProClick, weatherForecastsShort, timeOfDay) {
            // remember is keyed on all four inputs: a new forecast list, time of day or callback
            // builds a new content object, while recompositions with the same inputs reuse the old
            // one.
            WeatherScrollContent(
                onBackClick = onScroll,
                onCloseClick = onProClick,
                forecasts = weatherForecastsShort,
                timeOfDay = timeOfDay,
            )
        }
        // The cached content is still invoked on every composition with the provider's current row
        // states, so it never keeps stale states.
        content(rowStates)
    }
}
