/*
 * Produces the content for each index of a lazy list. It reads the item at that index, then wraps
 * the item's card content in a ReorderableItem keyed by the item's id within the shared state.
 */
package app.reorder.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import reorderable.ReorderableListItem
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import java.util.ArrayList

/**
 * The index must be within items, or the lookup throws.
 */
internal fun reorderableItemsContent(
    items: ArrayList<ReorderableListItem>,
    state: ReorderableLazyListState,
    onItemClick: (ReorderableListItem) -> Unit,
    onDragStop: () -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    ReorderableItem(
        state,
        key = item.id,
        content = reorderableItemCardContent(item, onItemClick, onDragStop),
    )
}
