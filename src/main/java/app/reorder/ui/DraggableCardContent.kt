/*
 * Builds, outside composition, a composable body for a draggable card. The Row it emits holds a
 * leading icon button or a spacer, a label that fills the remaining width, and a drag handle given
 * the reorderable scopes passed in.
 */
package app.reorder.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableScope
import app.theme2.AppTheme
import app.theme2.AppTypography

/**
 * Content of a draggable card: an optional icon button, the label and the drag handle.
 */
internal fun draggableCardContent(
    icon: ImageVector?,
    onIconClick: (() -> Unit)?,
    text: String,
    columnScope: ReorderableScope?,
    itemScope: ReorderableCollectionItemScope?,
    onDragStop: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .padding(end = AppTheme.spacing.horizontalSpacing)
            .padding(vertical = AppTheme.spacing.verticalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon, a spacer the width of the horizontal spacing keeps the label away from
        // the start edge.
        if (icon == null) {
            Spacer(Modifier.width(AppTheme.spacing.horizontalSpacing))
        } else {
            // A null onIconClick falls back to a remembered no-op, so the button still renders.
            IconButton(
                onClick = onIconClick ?: remember<() -> Unit> { {} },
                modifier = Modifier.padding(start = 6.dp),
            ) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative.
                Icon(imageVector = icon, contentDescription = null)
            }
        }
        // The label takes all the width the icon and handle leave, and is cut with an ellipsis
        // after two lines.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.body,
        )
        // Both scopes may be null here; the third argument is a remembered no-op.
        DragHandle(columnScope, itemScope, remember { {} }, onDragStop)
    }
}
