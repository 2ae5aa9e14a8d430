package app.reorder.ui

import androidx.compose.runtime.Composable
import reorderable.ReorderCollectionItemScope

/**
 * Item content for the reorderable list preview.
 */
@Composable
internal fun ReorderCollectionItemScope.FlorianibergListItem(selected: Boolean) =
    DraggableListItem(
        text = "Straßgang Florianiberg",
        reorderCollectionItemScope = this,
        selected = selected,
    )
