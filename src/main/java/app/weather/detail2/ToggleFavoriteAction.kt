/*
 * Toggles the favorite status of the location shown on the weather detail screen, using the view
 * model's favorites repository, its delete/restore manager and its current UI state.
 */
package app.weather.detail2

internal class ToggleFavoriteAction(private val viewModel: WeatherDetailViewModel2) {
    suspend operator fun invoke() {
        val favorites = viewModel.userWeatherFavoritesRepository.getFavoriteWeatherLocationIds()
        val weatherLocationId = viewModel.arguments.weatherLocationId

        // indexOf gives the location's position in the favorites list, or -1 if it is absent. For
        // example, with favorites [a, b, c] and id b, removeFavorite(b, 1) is called.
        when (val index = favorites.indexOf(weatherLocationId)) {
            // Not a favorite: restore the last removed one if present, otherwise add the shown location
            -1 -> if (viewModel.deleteRestoreWeatherFavoriteManager.lastRemovedFavorite == null) {
                // If the state is not Success or any link in the chain is null, nothing is added.
                // The added id comes from the loaded weather, not from the arguments.
                val weather =
                    (viewModel.weatherDetailState.value as? WeatherDetailUiState.Success)?.weatherDetail?.currentWeather?.weather
                        ?: return
                viewModel.userWeatherFavoritesRepository.addFavoriteWeatherLocation(weather.weatherLocationId)
            } else {
                viewModel.deleteRestoreWeatherFavoriteManager.restoreFavorite()
            }

            else -> viewModel.deleteRestoreWeatherFavoriteManager.removeFavorite(weatherLocationId, index)
        }
    }
}
