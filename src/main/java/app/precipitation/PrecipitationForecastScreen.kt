/*
 * Draws the precipitation forecast area at full size and picks its content from the UI state:
 * nothing for Empty, placeholders for Error and Loading, and a forecast overview for Success.
 */
package app.precipitation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import components.ErrorContent
import components.LoadingContent
import components.PrecipitationForecastOverview

@Composable
fun PrecipitationForecastContent(
    precipitationUiState: PrecipitationUiState,
    expanded: Boolean,
    onNavigateToPrecipitationDetails: (Long, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (precipitationUiState) {
            // Empty leaves the box blank, with no message.
            PrecipitationUiState.Empty -> {}
            PrecipitationUiState.Error -> ErrorContent()
            PrecipitationUiState.Loading -> LoadingContent()
            is PrecipitationUiState.Success -> {
                val precipitations = precipitationUiState.precipitations
                // The timestamps come from the first item of the full list, but only
                // PrecipitationForecast items are passed on, and items of any other IPrecipitation
                // type are dropped. For example, with [analysis A, forecast F] the timestamps come
                // from A and the list shown is [F]. first() needs a non-empty list, and the state
                // mappers guarantee one for Success.
                PrecipitationForecastOverview(
                    precipitations.first().timestamp,
                    precipitations.first().nextUpdateTimestamp,
                    precipitations.filterIsInstance<PrecipitationForecast>(),
                    precipitationUiState.isShowingPrecipitationLegend,
                    expanded,
                    onNavigateToPrecipitationDetails,
                )
            }
        }
    }
}
