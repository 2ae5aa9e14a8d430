/*
 * Renders text in the shared body style without soft wrapping, so only newlines break lines; at
 * most two lines show, and overflow ends in an ellipsis.
 */
package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.TypographyDefaults

@Composable
fun DisplayText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = TypographyDefaults.defaultTypography.body,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2
    )
}
