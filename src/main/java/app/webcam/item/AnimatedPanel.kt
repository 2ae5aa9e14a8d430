/*
 * Shows the weather legend panel, sliding it in from above when visible becomes true and back up
 * when it becomes false.
 */
package app.webcam.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AnimatedPanel {


    @Composable
    fun PanelContent(modifier: Modifier = Modifier, visible: Boolean) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = slideInVertically(
                initialOffsetY = { -it }
            ),
            exit = slideOutVertically(
                targetOffsetY = { -it }
            ),
            content = LegendComposables.legendContent
        )
    }

}
