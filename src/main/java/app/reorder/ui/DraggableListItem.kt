/*
 * Builds rows for reorderable lists. DraggableListItem, used with lazy-collection item scopes, and
 * ReorderableListItem, used with a ReorderableScope, both pass one of the two scopes into
 * ListItemContent. ListItemContent draws a ListItemSurface with an optional icon, the text and a
 * DragHandle. DragHandle uses whichever scope is non-null to attach a draggableHandle modifier
 * with haptic start and stop callbacks. The row's shadow elevation animates with the selected
 * flag.
 */
package app.reorder.ui

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableScope
import shapes.ItemShape
import app.theme2.ButtonColors
import app.theme2.ThemeProvider.LocalDarkTheme
import theme.elevations

/**
 * Turns the IconButton into the drag handle; the suspending and non-suspending draggableHandle
 * variants get the same haptics and the same onDragStopped call.
 */
@Composable
fun DragHandle(
    reorderScope: ReorderableScope?,
    reorderCollectionItemScope: ReorderableCollectionItemScope?,
    onClick: () -> Unit,
    onDragStopped: () -> Unit,
) {
    // Passing both scopes as null throws IllegalArgumentException here; when both are given, the
    // reorderScope branch wins.
    require(reorderScope != null || reorderCollectionItemScope != null)
    val view = LocalView.current
    val modifier = if (reorderScope != null) {
        // Keyed on view and onDragStopped so the same callback objects survive recomposition, and
        // are rebuilt only when one of those changes, for example when a new onDragStopped lambda
        // is passed.
        val dragStarted = remember(view) { DragStartHaptics(view) }
        val dragStopped = remember(view, onDragStopped) { DragStopHaptics(view, onDragStopped) }
        with(reorderScope) {
            Modifier.draggableHandle(
                onDragStarted = dragStarted,
                onDragStopped = dragStopped,
            )
        }
    } else if (reorderCollectionItemScope != null) {
        // Same haptic feedback as above, for the non-suspending handle callbacks.
        val dragStarted: (Offset) -> Unit = remember(view) {
            { _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    view.performHapticFeedback(HapticFeedbackConstants.DRAG_START)
                else
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
        }
        // Runs the haptic before onDragStopped, so feedback is played even if the callback throws.
        val dragStopped: () -> Unit = remember(view, onDragStopped) {
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END)
                onDragStopped()
            }
        }
        with(reorderCollectionItemScope) {
            Modifier.draggableHandle(
                onDragStarted = dragStarted,
                onDragStopped = dragStopped,
            )
        }
    } else {
        return
    }
    // The drag gesture lives on the button's modifier, so a tap goes to onClick and a drag goes to
    // the reorder handle.
    IconButton(onClick = onClick, modifier = modifier) {
        MenuIcon()
    }
}

@Composable
fun MenuIcon(modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Filled.Menu,
        contentDescription = null,
        modifier = modifier,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * Fills the width and uses the tinted button colors' onSurface in dark theme, or the filled
 * colors' otherwise. Content sits in a vertically centered Row, so the slot's RowScope allows
 * weight.
 */
@Composable
fun ListItemSurface(
    modifier: Modifier,
    shadowElevation: Dp,
    shape: Shape = ItemShape,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = (if (LocalDarkTheme.current) ButtonColors.tintedButtonColors else ButtonColors.filledButtonColors).onSurface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        shadowElevation = shadowElevation,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    }
}

/**
 * The modifier is applied to a Box that wraps ListItemContent.
 */
@Composable
fun DraggableListItem(
    text: String,
    reorderCollectionItemScope: ReorderableCollectionItemScope,
    selected: Boolean,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    onIconClick: (() -> Unit)? = null,
    onDragStopped: () -> Unit = {},
) {
    // The caller's modifier goes only on this Box; ListItemContent builds its own
    // Modifier.fillMaxWidth and does not take it.
    Box(modifier = modifier) {
        ListItemContent(
            text = text,
            reorderScope = null,
            reorderCollectionItemScope = reorderCollectionItemScope,
            selected = selected,
            icon = icon,
            onIconClick = onIconClick,
            onDragStopped = onDragStopped,
        )
    }
}

@Composable
fun ReorderableListItem(
    text: String,
    reorderScope: ReorderableScope,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onDragStopped: () -> Unit = {},
) {
    // No icon or icon click is passed, so rows built here only show the text and the handle.
    ListItemContent(
        text = text,
        reorderScope = reorderScope,
        reorderCollectionItemScope = null,
        selected = selected,
        icon = null,
        onIconClick = null,
        onDragStopped = onDragStopped,
    )
}

/**
 * Checks the same scope rule as DragHandle, so a row with no scope fails before any surface is
 * drawn.
 */
@Composable
fun ListItemContent(
    text: String,
    reorderScope: ReorderableScope?,
    reorderCollectionItemScope: ReorderableCollectionItemScope?,
    selected: Boolean,
    icon: ImageVector?,
    onIconClick: (() -> Unit)?,
    onDragStopped: () -> Unit,
) {
    require(reorderScope != null || reorderCollectionItemScope != null)
    // Switches between elevations.dragged and elevations.resting when selected changes, so the
    // shadow grows while an item is picked up and settles back when dropped.
    val elevation by animateDpAsState(
        if (selected) elevations.dragged else elevations.resting
    )
    ListItemSurface(
        modifier = Modifier.fillMaxWidth(),
        shadowElevation = elevation,
    ) {
        // The icon is clickable only when onIconClick is non-null; otherwise it gets a plain
        // Modifier and ignores taps.
        icon?.also { icon ->
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = onIconClick
                    ?.let { Modifier.clickable(onClick = it) }
                    ?: Modifier,
            )
        }
        // Weight 1 gives the text all width left over after the icon and handle, which keeps the
        // handle at the end of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
        )
        // The handle's click does nothing; it responds only to drags.
        DragHandle(reorderScope, reorderCollectionItemScope, onClick = {}, onDragStopped = onDragStopped)
    }
}
