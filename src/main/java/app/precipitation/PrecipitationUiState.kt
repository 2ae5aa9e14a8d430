/*
 * Describes the four states a tab can be in. Only Success carries data: the precipitations and
 * whether the legend is shown.
 */
package app.precipitation

import com.brinefen.shared.weather.domain.common.model.IPrecipitation

sealed interface PrecipitationUiState {

    data object Loading : PrecipitationUiState
    data object Empty : PrecipitationUiState
    data object Error : PrecipitationUiState

    data class Success(
        val precipitations: List<IPrecipitation>,
        val isShowingPrecipitationLegend: Boolean,
    ) : PrecipitationUiState
}
