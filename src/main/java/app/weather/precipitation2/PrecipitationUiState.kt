/*
 * A closed set of states that the pager screen switches on, so adding a state forces every when
 * over it to handle the new case.
 */
package app.weather.precipitation2

import com.brinefen.shared.weather.domain.common.model.IPrecipitation

/**
 * State of the precipitation pager: only SuccessState carries the pages.
 */
sealed interface PrecipitationUiState {
    data object LoadingState : PrecipitationUiState
    data object EmptyState : PrecipitationUiState
    data object ErrorState : PrecipitationUiState

    /**
     * The list is the pages in pager order, and the pager's page index reads straight into it.
     */
    data class SuccessState(val precipitations: List<IPrecipitation>) : PrecipitationUiState
}
