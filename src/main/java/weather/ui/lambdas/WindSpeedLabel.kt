/*
 * Stacks up to two single-line texts in a full-width box: the first in bodyMedium, the second in
 * bodySmall.
 */
package weather.ui.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * A table cell's text: the main value on top and, when given, a secondary value below it, both in
 * the given colour and placed by the given alignment. A null line is left out.
 */
@Composable
fun WindSpeedLabel(
    label: AnnotatedString?,
    value: AnnotatedString?,
    color: Color,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) {
    // fillMaxWidth is added after the caller's modifier, so the box spans the width it is given
    // and the alignment places the column inside it.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = alignment) {
        // With both texts null, the column is empty but the box still takes its width.
        Column {
            if (label != null) {
                Text(text = label, color = color, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
            }
            if (value != null) {
                Text(text = value, color = color, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
