/*
 * Wraps any composable content in a Material 3 dropdown menu item that reports clicks to the
 * caller. The theme's normal horizontal padding is added after the caller's modifier.
 */
package app.widget.config

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.theme2.SpacingLocals.LocalSpacing

@Composable
fun ClickableCard(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DropdownMenuItem(
        text = content,
        onClick = onClick,
        modifier = modifier.padding(horizontal = LocalSpacing.current.normal)
    )
}
