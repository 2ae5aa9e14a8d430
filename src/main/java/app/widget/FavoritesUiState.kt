/*
 * Models the load result for a widget's favorites screen: loading, error, no favorites, or success
 * carrying favorites, configuration and an optional widget state.
 */
package app.widget

import com.brinefen.shared.weather.domain.common.model.UserFavorite

sealed interface FavoritesUiState {
    data class SuccessState(
        val weatherFavorites: List<UserFavorite>,
        val widgetConfiguration: FiveDayForecastWidgetConfiguration,
        val widgetUiState: WidgetUiState?,
    ) : FavoritesUiState

    data object ErrorState : FavoritesUiState

    data object MissingFavoritesState : FavoritesUiState

    data object LoadingState : FavoritesUiState
}
