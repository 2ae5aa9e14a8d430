package app.reorder.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Preview
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * Item content with an icon for the reorderable list preview.
 */
@Composable
internal fun ReorderableCollectionItemScope.FernitzListItem(selected: Boolean) =
    DraggableListItem(
        text = "Fernitz Kirchturm",
        reorderCollectionItemScope = this,
        selected = selected,
        icon = Icons.Filled.Preview,
    )
