package app.reorder.ui

import androidx.compose.runtime.Composable
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * Item content for the reorderable list preview.
 */
@Composable
internal fun ReorderableCollectionItemScope.FlorianibergListItem(selected: Boolean) =
    DraggableListItem(
        text = "Straßgang Florianiberg",
        reorderCollectionItemScope = this,
        selected = selected,
    )
