/*
 * Builds the card content for one item of a lazy reorderable list from the item's title, this item
 * scope and the drag state. Its click action calls onItemClick with this item.
 */
package app.reorder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import reorderable.ReorderableListItem
import sh.calvin.reorderable.ReorderableCollectionItemScope

internal fun reorderableItemCardContent(
    item: ReorderableListItem,
    onItemClick: (ReorderableListItem) -> Unit,
    onDragStop: () -> Unit,
): @Composable ReorderableCollectionItemScope.(isDragging: Boolean) -> Unit = { isDragging ->
    LazyDraggableListItem(
        item.title,
        this,
        isDragging,
        icon = z0.e_2.a(),
        onClick = remember(onItemClick, item) { onClickAction(onItemClick, item) },
        onDragStop = onDragStop,
    )
}
