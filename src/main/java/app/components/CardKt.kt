/*
 * Wraps content in a Surface filled with color, which defaults to the theme's surface, and pads it
 * on both sides. The content colour is always the theme's onSurfaceVariant, whatever color is
 * passed.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Card(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surface,
    horizontalPadding: Float = 50f,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = color,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant
    ) {
        // horizontalPadding is a plain Float turned into dp, so the default 50f gives 50.dp on
        // each side.
        Box(modifier = Modifier.padding(horizontal = horizontalPadding.dp)) {
            content()
        }
    }
}
