/*
 * Turns an item key selector into an index-based one that reads from the given list.
 */
package app.reorder.ui

import reorderable.ReorderableListItem
import java.util.ArrayList

internal fun indexedKeySelector(
    keySelector: (item: ReorderableListItem) -> Any,
    items: ArrayList<ReorderableListItem>,
): (index: Int) -> Any = { index ->
    keySelector(items[index])
}
