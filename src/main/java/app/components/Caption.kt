/*
 * Renders a one-line caption in the caption1 style, cut with an ellipsis when too long, with the
 * theme's small spacing added as bottom padding after the caller's modifier.
 */
package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacingLocals.LocalSpacing
import app.theme2.TypographyDefaults

@Composable
fun Caption(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .padding(bottom = LocalSpacing.current.small),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyDefaults.defaultTypography.caption1
    )
}
