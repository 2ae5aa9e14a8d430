/*
 * Binds one item to an item-click callback as a parameterless click action.
 */
package app.reorder.ui

import reorderable.ReorderableListItem

internal fun onClickAction(
    onItemClick: (ReorderableListItem) -> Unit,
    item: ReorderableListItem,
): () -> Unit = { onItemClick(item) }
