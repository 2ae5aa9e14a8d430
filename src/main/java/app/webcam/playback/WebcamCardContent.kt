/*
 * Draws a card body row, at least 180 dp tall with medium padding, holding an icon and a title
 * centered on one line.
 */
package app.webcam.playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.SpacingLocals

@Composable
internal fun ColumnScope.WebcamCardContent(title: String) {
    Row(
        modifier = Modifier
            .padding(all = SpacingLocals.current.medium)
            .heightIn(min = 180.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon, and only the title
        // is read.
        Icon(
            imageVector = y0.b_2.a(),
            contentDescription = null
        )
        // Limiting the title to one ellipsized line keeps long titles from growing the row, and
        // the start padding separates the text from the icon.
        Text(
            text = title,
            modifier = Modifier.padding(start = SpacingLocals.current.medium),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
