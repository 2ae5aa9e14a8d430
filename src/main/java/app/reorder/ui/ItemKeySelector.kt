/*
 * Keys each reorderable list item by its id property.
 */
package app.reorder.ui

import reorderable.ReorderableListItem

internal val keySelector: (item: ReorderableListItem) -> Any = { item -> item.id }
