/*
 * Turns a loading result of precipitation data into a screen state: error, loading, empty, or
 * success carrying the list and a legend flag.
 */
package app.precipitation

import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import app.geo2.Result2

class AnalysisPrecipitationSuspend(val state: Result2<List<IPrecipitation>>, val is_Showing_Maximum_Analysis_Icons: Boolean) {
    suspend operator fun invoke(): PrecipitationUiState {
        return when (state) {
            is Result2.Error -> PrecipitationUiState.Error
            Result2.Loading -> PrecipitationUiState.Loading
            is Result2.Success -> {
                val data: List<IPrecipitation> = state.data
                // An empty successful list gives Empty instead of Success, so a Success built here
                // always holds at least one item, which the screens' first() calls depend on.
                if (data.isEmpty()) {
                    PrecipitationUiState.Empty
                } else {
                    // The constructor flag is passed through unchanged as the legend flag.
                    PrecipitationUiState.Success(precipitations = data, isShowingPrecipitationLegend = is_Showing_Maximum_Analysis_Icons)
                }
            }
        }
    }
}
