package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.TypographyDefaults

/**
 * A body text component that uses the bodyMedium typography style
 * 
 * @param text The text to display
 * @param modifier Modifier for styling
 */
@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Text longer than three lines is cut and ends with an ellipsis; style comes from the default
    // typography, not the current MaterialTheme.
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = TypographyDefaults.defaultTypography.body
    )
}
