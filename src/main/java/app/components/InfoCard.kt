/*
 * Shows an optional string resource as text on a Surface of the given color, the theme's surface
 * color by default; with no resource it draws an empty surface.
 */
package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

@Composable
fun InfoCard(
    messageRes: Int? = null,
    color: Color = MaterialTheme.colorScheme.surface
) {
    Surface(color = color) {
        if (messageRes != null) {
            Text(text = stringResource(id = messageRes))
        }
    }
}
