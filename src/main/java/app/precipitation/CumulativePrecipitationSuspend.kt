/*
 * Converts a precipitation result into the matching UI state, so each error, loading or success
 * case gets its own screen state, and a successful list also carries a legend flag.
 */
package app.precipitation

import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import app.geo2.Result2

class CumulativePrecipitationSuspend(val state: Result2<List<IPrecipitation>>, val is_Showing_Average_Precipitation_Icons: Boolean) {
    suspend operator fun invoke(): PrecipitationUiState {
        return when (state) {
            is Result2.Error -> PrecipitationUiState.Error
            Result2.Loading -> PrecipitationUiState.Loading
            is Result2.Success -> {
                val data: List<IPrecipitation> = state.data
                // An empty list maps to Empty rather than Success, which keeps the screens'
                // first() calls from running on an empty list.
                if (data.isEmpty()) {
                    PrecipitationUiState.Empty
                } else {
                    // The flag from the constructor becomes the legend flag unchanged.
                    PrecipitationUiState.Success(precipitations = data, isShowingPrecipitationLegend = is_Showing_Average_Precipitation_Icons)
                }
            }
        }
    }
}
