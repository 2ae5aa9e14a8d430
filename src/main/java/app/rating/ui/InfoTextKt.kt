/*
 * Shows a string centered in the body style of the app typography, tinted with the ambient content
 * color and cut with an ellipsis on overflow.
 */
package app.rating.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.TypographyDefaults

/**
 * Centered informational text.
 */
@Composable
internal fun InfoText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Color comes from LocalContentColor, so the text follows whatever content color the enclosing
    // container provides.
    Text(
        text = text,
        modifier = modifier,
        color = LocalContentColor.current,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = TypographyDefaults.defaultTypography.body,
    )
}
