/*
 * Two composables fill the screen with a lazy list of precipitation entries, one for analyses and
 * one for forecasts. Both build it through PrecipitationLazyColumn from a PrecipitationList plus
 * the same legend flag and time range. Each wraps its input in a fresh ArrayList and gives
 * PrecipitationList a tap callback that casts the tapped item back to the concrete type to read
 * its id.
 */
package components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.weather.forecast.PrecipitationLazyColumn
import app.weather.forecast.PrecipitationList
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import kotlin.time.Instant

/**
 * The analyses page of the precipitation overview, the first commit's list: the legend as the
 * sticky header (shown while the legend flag is set), the time range from the timestamp to the next
 * update, then one item per analysis; a tap hands on the analysis id.
 */
@Composable
fun PrecipitationAnalysisOverview(
    timestamp: Instant,
    nextUpdateTimestamp: Instant,
    precipitationAnalyses: List<PrecipitationAnalysis>,
    isShowingPrecipitationLegend: Boolean,
    onNavigateToPrecipitationPagerScreen: (Long) -> Unit,
) {
    // The copy is what the list shows and what taps are resolved against; later changes to the
    // caller's list do not reach it.
    val items = ArrayList(precipitationAnalyses)
    LazyColumn(
        Modifier.fillMaxSize(),
        content = PrecipitationLazyColumn(
            PrecipitationList(items) { onNavigateToPrecipitationPagerScreen((it as PrecipitationAnalysis).id) },
            Modifier,
            isShowingPrecipitationLegend,
            timestamp,
            nextUpdateTimestamp,
        ),
    )
}

/**
 * The forecast pages of the precipitation overview, the same list as the analyses page with one
 * item per forecast; a tap hands on the forecast id and its position in the list.
 */
@Composable
fun PrecipitationForecastOverview(
    timestamp: Instant,
    nextUpdateTimestamp: Instant,
    precipitationForecasts: List<PrecipitationForecast>,
    isShowingPrecipitationLegend: Boolean,
    expanded: Boolean,
    onNavigateToPrecipitationDetails: (Long, Int) -> Unit,
) {
    val items = ArrayList(precipitationForecasts)
    LazyColumn(
        Modifier.fillMaxSize(),
        content = PrecipitationLazyColumn(
            PrecipitationList(items) {
                // indexOf compares with equals and returns the first match, so the position is
                // that of the first equal forecast; e.g. tapping the third of three distinct
                // forecasts passes 2.
                onNavigateToPrecipitationDetails((it as PrecipitationForecast).id, items.indexOf(it))
            },
            Modifier,
            isShowingPrecipitationLegend,
            timestamp,
            nextUpdateTimestamp,
        ),
    )
}
