/*
 * Draws the swipe background for a favorite row as composable row content, passing whether the
 * remove dialog is currently shown.
 */
package favorites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.favorites.swipe.SwipeToDismissBackground

class SwipeDismissContent(
    private val showRemoveDialog: MutableState<Boolean>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(swipeToDismissBoxScope: RowScope, parentComposition: Composer, dirty: Int) {
        // When shouldExecute allows skipping, skipToGroupEnd keeps the earlier output instead of
        // recomposing the background.
        if (parentComposition.shouldExecute((dirty and 17) != 16, dirty and 1)) {
            SwipeToDismissBackground(
                showRemoveDialog = showRemoveDialog.value,
                modifier = null,
                composer = parentComposition,
                changed = 0,
            )
        } else {
            parentComposition.skipToGroupEnd()
        }
    }
}
