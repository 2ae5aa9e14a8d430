package favorites

import java.util.ArrayList
import weather.favorites.FavoriteWeatherContainer

/**
 * Screen states for the favorites list; only Success carries data, the other three are plain
 * markers.
 */
internal sealed interface FavoritesState {
    data class Success(
        val uiWeatherLocations: ArrayList<*>,
        val favoritesWeather: ArrayList<FavoriteWeatherContainer>,
    ) : FavoritesState

    data object Loading : FavoritesState

    data object Empty : FavoritesState

    data object Error : FavoritesState
}
