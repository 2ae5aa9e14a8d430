/*
 * Models the search sheet's state as three cases. Migrate maps to SearchMode.Manage, and the other
 * cases, None included, map to Favorites. The companion's Saver turns a MutableState holding a
 * case into a value the saved-state bundle can store, and back, so the mode survives recreation.
 */
package favorites

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import app.search.model.SearchMode
import weather.favorites.FavoriteWeatherContainer

/**
 * What the overview's search sheet is open for: closed, the overview's search, or the search for a
 * place that replaces a legacy favourite.
 */
sealed interface FavoriteModeValue {
    data object None : FavoriteModeValue

    data object Search : FavoriteModeValue

    /**
     * Carries the legacy favourite being replaced; only its id and name survive saving.
     */
    data class Migrate(val oldLocation: FavoriteWeatherContainer) : FavoriteModeValue

    /** The sheet's mode: a replacement closes the sheet once a place is picked, as managing does. */
    val searchMode: SearchMode
        get() = if (this is Migrate) SearchMode.Manage else SearchMode.Favorites

    /**
     * On restore, "search" and a list come back as their cases, and anything else, "none"
     * included, becomes None. A saved list must hold the id and then the name, both as strings.
     */
    companion object {
        /** Keeps the open mode across recreation; a replaced favourite by its id and name. */
        val Saver: Saver<MutableState<FavoriteModeValue>, Any> = Saver(
            save = { state ->
                when (val mode = state.value) {
                    None -> "none"
                    Search -> "search"
                    is Migrate -> arrayListOf(mode.oldLocation.weatherLocationId, mode.oldLocation.locationName)
                }
            },
            restore = { saved ->
                mutableStateOf(
                    when (saved) {
                        "search" -> Search
                        is List<*> -> Migrate(FavoriteWeatherContainer(saved[0] as String, saved[1] as String))
                        else -> None
                    }
                )
            },
        )
    }
}
