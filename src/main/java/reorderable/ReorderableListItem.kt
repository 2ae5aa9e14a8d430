/*
 * Pairs an id with a display title for one reorderable list entry.
 */
package reorderable

data class ReorderableListItem(
    val id: String,
    val title: String,
)
