package app.reorder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import reorderable.ReorderableListItem
import sh.calvin.reorderable.ReorderableScope

// Row content of the reorderable column, keyed by its item
internal val reorderableItemContent:
    @Composable ReorderableScope.(index: Int, item: ReorderableListItem, isDragging: Boolean) -> Unit =
    { _, item, isDragging ->
        key(item) {
            // Passes no icon and no icon click, so the row begins with a spacer instead of an icon
            // button.
            ListItemContent(item.title, this, null, isDragging, null, null, {})
        }
    }
