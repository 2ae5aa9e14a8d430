/*
 * Lays out a single-line button label as text followed by a trailing icon, vertically centered,
 * using the theme's small spacing.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacingLocals.LocalSpacing

@Composable
fun RowScope.ButtonLabel(text: String, icon: ImageVector) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f, fill = true), the text takes all the width the row has left after the
        // icon. The icon therefore stays at the end, and long text is cut off with an ellipsis
        // instead of pushing the icon out.
        Text(
            text = text,
            modifier = Modifier
                .padding(end = LocalSpacing.current.small)
                .padding(vertical = LocalSpacing.current.small)
                .weight(1f, fill = true),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Icon(imageVector = icon, contentDescription = null)
    }
}
