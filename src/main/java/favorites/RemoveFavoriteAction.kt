/*
 * Removes one favorite by location id. It finds the entry and its position in the current
 * favorites list, passes both to the delete/restore manager, then emits Unit on the event channel.
 */
package favorites

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class RemoveFavoriteAction(
    private val viewModel: FavoritesViewModel,
    private val locationId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Loading and error states return early; EmptyState gives an empty list, which always ends
        // in the not-found log.
        val state = viewModel.favoritesState.value
        val favorites =
            when (state) {
                is FavoritesState.SuccessState -> state.favoritesWeather
                is FavoritesState.EmptyState -> emptyList()
                else -> return
            }

        val favorite = favorites.find { it.weatherLocationId == locationId }
        val position = favorites.indexOfFirst { it.weatherLocationId == locationId }

        return if (favorite == null || position == -1) {
            Timber.tag("FavoritesViewModel").e("Favorite with id $locationId not found")
        } else {
            viewModel.deleteRestoreFavoriteManager.removeFavorite(favorite.weatherLocationId, position)
            viewModel.eventChannel.emit(Unit)
        }
    }
}
