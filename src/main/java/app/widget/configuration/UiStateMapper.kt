/*
 * Maps the favorites result, the combined configuration and the computed widget state into one
 * FavoritesUiState. Loading and error results map directly to their states, and an empty success
 * maps to MissingFavoritesState.
 */
package app.widget.configuration

import app.widget.FavoritesUiState
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.WidgetUiState
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import app.geo2.Result2

class UiStateMapper(
    private val viewModel: ConfigurationViewModel,
) : suspend (
    Result2<List<UserFavorite>>,
    FiveDayForecastWidgetConfiguration,
    WidgetUiState?,
) -> FavoritesUiState {
    override suspend fun invoke(
        favoriteResult: Result2<List<UserFavorite>>,
        configuration: FiveDayForecastWidgetConfiguration,
        widgetState: WidgetUiState?,
    ): FavoritesUiState = when (favoriteResult) {
        is Result2.Loading -> {
            FavoritesUiState.LoadingState
        }

        is Result2.Error -> {
            FavoritesUiState.ErrorState
        }

        is Result2.Success -> {
            val favorites = favoriteResult.data
            if (favorites.isEmpty()) {
                FavoritesUiState.MissingFavoritesState
            } else {
                val first = favorites.first()
                // When no location has been chosen, the first favorite is selected. This write
                // makes the combined configuration flow emit again and triggers a second mapping.
                // The null check stops it from repeating.
                if (viewModel.locationIdState.value == null) {
                    viewModel.locationIdState.value = first.locationId
                }

                FavoritesUiState.SuccessState(
                    weatherFavorites = favorites,
                    widgetConfiguration = configuration,
                    widgetUiState = widgetState,
                )
            }
        }
    }
}
