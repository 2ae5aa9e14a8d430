/*
 * WeatherTimeline renders WeatherTimelineContent under a density from densityAndFontScale.
 * ObserveScroll runs a scroll listener tied to a LazyListState.
 */
package app.weather.timeline2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.display.densityAndFontScale
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

// Calls onScroll whenever the observed position leaves the first item.
@Composable
fun ObserveScroll(
    item: LazyListState,
    onScroll: () -> Unit,
) {
    // The effect restarts only when the state object changes. snapshotFlow emits only on index
    // changes, so scrolling through indices 0, 1 and 2 calls onScroll twice, and returning to 0
    // calls nothing.
    LaunchedEffect(item) {
        snapshotFlow { item.firstVisibleItemIndex }
            .filter { it != 0 }
            .collectLatest { onScroll() }
    }
}

@Composable
internal fun WeatherTimeline(
    weatherForecastsShort: List<WeatherForecastShort>,
    timeOfDay: TimeOfDay,
    onProClick: () -> Unit,
    onScroll: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Everything inside reads this density instead of the ambient one.
    CompositionLocalProvider(
        LocalDensity provides densityAndFontScale()
    ) {
        WeatherTimelineContent(
            onScroll = onScroll,
            onProClick = onProClick,
            weatherForecastsShort = weatherForecastsShort,
            timeOfDay = timeOfDay
        )
    }
}
