/*
 * Draws the precipitation analysis area at full size. Empty shows nothing, Error and Loading show
 * placeholders, and Success shows an analysis overview that can open the pager screen.
 */
package app.precipitation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import components.ErrorContent
import components.LoadingContent
import components.PrecipitationAnalysisOverview

@Composable
fun PrecipitationOverviewContent(
    precipitationUiState: PrecipitationUiState,
    onNavigateToPrecipitationPagerScreen: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (precipitationUiState) {
            // For Empty, nothing is drawn inside the box.
            PrecipitationUiState.Empty -> {}
            PrecipitationUiState.Error -> ErrorContent()
            PrecipitationUiState.Loading -> LoadingContent()
            is PrecipitationUiState.Success -> {
                val precipitations = precipitationUiState.precipitations
                // The timestamps are read from the first item of the unfiltered list, while only
                // PrecipitationAnalysis items are shown. For [forecast F, analysis A], the
                // timestamps come from F and only A is shown. Success lists from the state mappers
                // are never empty, so first() does not throw.
                PrecipitationAnalysisOverview(
                    precipitations.first().timestamp,
                    precipitations.first().nextUpdateTimestamp,
                    precipitations.filterIsInstance<PrecipitationAnalysis>(),
                    precipitationUiState.isShowingPrecipitationLegend,
                    onNavigateToPrecipitationPagerScreen,
                )
            }
        }
    }
}
