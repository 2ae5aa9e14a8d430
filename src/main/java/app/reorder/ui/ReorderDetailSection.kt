/*
 * Shows the items in a reorderable column that is not lazy. When a drag settles, the library
 * reports the from and to indices, and these go to onReorderDetailSection. Each move during a drag
 * triggers a virtual-key haptic on the hosting view.
 */
package app.reorder.ui

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import reorderable.ReorderableListItem
import sh.calvin.reorderable.ReorderableColumn
import app.theme2.AppTheme

@Composable
fun ReorderDetailSection(
    items: List<ReorderableListItem>,
    onReorderDetailSection: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current
    val spacing = AppTheme.spacing.verticalSpacing
    // Both callbacks are remembered on the values they capture, so each keeps the same instance
    // until the callback or the view changes.
    ReorderableColumn(
        list = items,
        onSettle = remember(onReorderDetailSection) {
            { fromIndex, toIndex -> onReorderDetailSection(fromIndex, toIndex) }
        },
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        // Haptic feedback while an item is being moved
        onMove = remember(view) { { view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) } },
        content = reorderableItemContent,
    )
}
