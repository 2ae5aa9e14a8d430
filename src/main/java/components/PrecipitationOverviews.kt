package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.precipitation2.ForecastImage
import app.weather.forecast.StickyHeader
import app.weather.precipitation2.TimeRangeText
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import kotlin.time.Instant

/**
 * The analyses page of the precipitation overview: the legend as the sticky header (shown while
 * the legend flag is set), then one row per analysis, its time range and thumbnail; a tap hands on
 * the analysis id.
 */
@Composable
fun PrecipitationAnalysisOverview(
    timestamp: Instant,
    nextUpdateTimestamp: Instant,
    precipitationAnalyses: List<PrecipitationAnalysis>,
    isShowingPrecipitationLegend: Boolean,
    onNavigateToPrecipitationPagerScreen: (Long) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        stickyHeader { StickyHeader(Modifier, isShowingPrecipitationLegend) }
        itemsIndexed(precipitationAnalyses, key = { _, it -> it.id }) { _, analysis ->
            PrecipitationOverviewRow(analysis) { onNavigateToPrecipitationPagerScreen(analysis.id) }
        }
    }
}

/**
 * The forecast pages of the precipitation overview: the legend as the sticky header, as on the
 * analyses page, then one row per forecast; a tap hands on the forecast id and its position in the
 * list.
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
    LazyColumn(Modifier.fillMaxSize()) {
        stickyHeader { StickyHeader(Modifier, isShowingPrecipitationLegend) }
        itemsIndexed(precipitationForecasts, key = { _, it -> it.id }) { index, forecast ->
            PrecipitationOverviewRow(forecast) { onNavigateToPrecipitationDetails(forecast.id, index) }
        }
    }
}

@Composable
private fun PrecipitationOverviewRow(precipitation: IPrecipitation, onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        TimeRangeText(precipitation, Modifier)
        val url = precipitation.thumbImageUrl
        if (url != null) {
            ForecastImage(url = url)
        }
    }
}
