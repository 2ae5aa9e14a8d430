/*
 * Draws a horizontal divider with the same padding and colour as DividerItem: content spacing
 * above and below, tinted with onSurface.
 */
package app.weather.ui4

import app.theme2.SpacingLocals
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ThinDividerItem() {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = SpacingLocals.current.contentSpacing),
        color = MaterialTheme.colorScheme.onSurface,
    )
}
