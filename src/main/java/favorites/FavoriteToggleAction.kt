/*
 * Waits on the view model's event flow and, for each event, asks onConfirm about this location.
 * True launches RestoreFavoriteItemAction in the view model's scope; false clears the last removed
 * favorite.
 */
package favorites

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class FavoriteToggleAction(
    private val locationId: String,
    private val locationName: String,
    private val onConfirm: suspend (String, String) -> Boolean,
    private val viewModel: FavoritesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // collectLatest cancels a still-suspended onConfirm when a newer event arrives, and invoke
        // returns only when the flow completes.
        viewModel.eventFlow.collectLatest { event ->
            if (onConfirm(locationId, locationName)) {
                viewModel.viewModelScope.launch {
                    RestoreFavoriteItemAction(viewModel).invoke(this)
                }
            } else {
                viewModel.deleteRestoreFavoriteManager.clearLastRemovedFavorite()
            }
        }
    }
}
