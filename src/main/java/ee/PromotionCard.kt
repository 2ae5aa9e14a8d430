/*
 * Lays out a one-row header card that keeps no state of its own; the caller owns dismissal through
 * onClose.
 */
package ee

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme2.SpacingLocals.LocalSpacing

/**
 * A header card: an icon, a title and a close button.
 */
@Composable
fun PromotionCard(
    title: String,
    icon: ImageVector,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then full width and the small spacing on every side.
    Row(
        modifier = modifier.fillMaxWidth().padding(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no content description, and it is spaced from the
        // title.
        Icon(icon, contentDescription = null, modifier = Modifier.padding(end = LocalSpacing.current.small))
        // weight(1f) gives the title all the leftover width, which pushes the close button to the
        // end of the row.
        Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        IconButton(onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
