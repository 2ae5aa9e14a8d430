/*
 * Adds the favourites settings list to a lazy list scope, with a stable key for every item. Each
 * favourite uses its locationId as its key, which lets the reorderable state follow a row while it
 * moves. The keys must be unique, since a lazy list rejects duplicate keys.
 */
package app.settings.favorites

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.LoadingIndicator
import app.reorder.ui.DraggableListItem
import app.settings.favorites.SettingsFavoritesViewModel.UiState
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * The favourites settings list: two header items (the title and a gap; the screen's reorder
 * callback subtracts them), then by state a loading indicator, the empty card, an error sign, or
 * one draggable row per favourite with a delete icon. A drag that ends saves the order.
 */
internal fun LazyListScope.favoriteItems(
    uiState: UiState,
    reorderableState: ReorderableLazyListState,
    onSave: () -> Unit,
    onDelete: (UserFavorite) -> Unit,
) {
    item(key = "title") {
        Text(text = stringResource(R.string.title_your_favorites), style = MaterialTheme.typography.titleMedium)
    }
    // Always its own item, so the two headers keep indices 0 and 1. The first favourite sits at
    // index 2, which is position 0 after the subtraction.
    item(key = "gap") { Spacer(modifier = Modifier) }
    // Exactly one state branch follows the headers.
    when (uiState) {
        // Loading, empty and error each add one item. Success adds one row per favourite, or none
        // when its data is empty.
        UiState.Loading -> item(key = "loading") { LoadingIndicator() }
        UiState.Empty -> item(key = "empty") { FavoritesEmptyItemContent() }
        is UiState.Error -> item(key = "error") { Icon(Icons.Filled.Warning, contentDescription = null) }
        is UiState.Success -> items(uiState.data, key = { it.locationId }) { favorite ->
            ReorderableItem(reorderableState, key = favorite.locationId) { isDragging ->
                DraggableListItem(
                    text = favorite.locationName,
                    reorderCollectionItemScope = this,
                    selected = isDragging,
                    icon = Icons.Filled.Delete,
                    onIconClick = { onDelete(favorite) },
                    onDragStopped = onSave,
                )
            }
        }
    }
}
