/*
 * Confirms swipe-to-dismiss changes for one favourite. It calls onSelect with the item's id only
 * when the swipe is end-to-start and the shared progress has reached at least 0.5.
 */
package favorites

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableFloatState
import weather.favorites.FavoriteWeatherContainer

@OptIn(ExperimentalMaterial3Api::class)
internal class DismissHandler(
    private val onSelect: (String) -> Unit,
    private val item: FavoriteWeatherContainer,
    private val swipeState: MutableFloatState
) : Function1<SwipeToDismissBoxValue, Boolean> {
    public override operator fun invoke(it: SwipeToDismissBoxValue): Boolean {
        when (it) {
            SwipeToDismissBoxValue.StartToEnd, SwipeToDismissBoxValue.Settled -> Unit
            SwipeToDismissBoxValue.EndToStart -> {
                // Only reacts once the item has been swiped at least halfway
                if (swipeState.floatValue < 0.5f) {
                    return false
                }
                val currentId = item.weatherLocationId
                onSelect(currentId)
                // Resetting the shared progress means a repeated confirm call returns early until
                // the progress is updated again.
                swipeState.floatValue = 0f
            }
        }
        // Every path returns false, so the box never moves to a dismissed value and removal
        // happens only through onSelect.
        return false
    }
}
