/*
 * Maps a precipitation loading result to Error, Loading, Empty or Success, and Success carries
 * both the list and a flag that controls the legend.
 */
package app.precipitation

import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import app.geo2.Result2

class CommonPrecipitationSuspend(val state: Result2<List<IPrecipitation>>, val isShowingAnalysisMaximumIcons: Boolean) {
    suspend operator fun invoke(): PrecipitationUiState {
        return when (state) {
            is Result2.Error -> PrecipitationUiState.Error
            Result2.Loading -> PrecipitationUiState.Loading
            is Result2.Success -> {
                val data: List<IPrecipitation> = state.data
                // A Success result with no items becomes Empty, so a Success state built here is
                // never empty and the screens can safely call first() on it.
                if (data.isEmpty()) {
                    PrecipitationUiState.Empty
                } else {
                    // The icons flag becomes the legend flag as it is.
                    PrecipitationUiState.Success(precipitations = data, isShowingPrecipitationLegend = isShowingAnalysisMaximumIcons)
                }
            }
        }
    }
}
