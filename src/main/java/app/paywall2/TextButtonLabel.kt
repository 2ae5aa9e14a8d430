/*
 * Shows a centered button label inside a row, capped at two lines with an ellipsis when the text
 * is longer.
 */
package app.paywall2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun RowScope.TextButtonLabel(label: String) {
    Text(
        text = label,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
