/*
 * Models the favorites screen as one of four states; only SuccessState carries data, and the
 * others are data objects without fields.
 */
package favorites

import java.util.ArrayList
import weather.favorites.FavoriteWeatherContainer

internal sealed interface FavoritesState {
    data class SuccessState(
        val uiWeatherLocations: List<*>,
        val favoritesWeather: List<FavoriteWeatherContainer>,
    ) : FavoritesState

    data object LoadingState : FavoritesState

    data object EmptyState : FavoritesState

    data object ErrorState : FavoritesState
}
