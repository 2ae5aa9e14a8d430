/*
 * Renders a ClickableCard with one fixed German text line as its content, passing the click
 * callback and the modifier through unchanged.
 */
package app.widget.config

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ClickableCardDefault(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ClickableCard(
        content = {
            Text("Hier könnte Ihre Werbung stehen!")
        },
        onClick = onClick,
        modifier = modifier,
    )
}
