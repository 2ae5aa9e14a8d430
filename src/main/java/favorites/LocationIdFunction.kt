/*
 * Starts RemoveFavoriteAction for the given location id in the view model's scope, so the caller
 * returns at once while the action runs there.
 */
package favorites

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LocationIdFunction(
    private val viewModel: FavoritesViewModel,
) : (String) -> Unit {
    override fun invoke(locationId: String) {
        viewModel.viewModelScope.launch {
            RemoveFavoriteAction(viewModel, locationId).invoke(this)
        }
    }
}
