package app.reorder.ui

import androidx.compose.runtime.Composable
import icons.PreviewIcon
import reorderable.ReorderCollectionItemScope

/**
 * Item content with an icon for the reorderable list preview.
 */
@Composable
internal fun ReorderCollectionItemScope.FernitzListItem(selected: Boolean) =
    DraggableListItem(
        text = "Fernitz Kirchturm",
        reorderCollectionItemScope = this,
        selected = selected,
        icon = PreviewIcon,
    )
