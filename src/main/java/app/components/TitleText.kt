package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.TypographyDefaults

/**
 * A title text component that uses the titleLarge typography style
 * 
 * @param modifier Modifier for styling
 * @param text The text to display
 * @param color Color of the text
 * @param contentAlignment Alignment of the text inside its box
 * @param backgroundColor Color of the surface behind the text
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String? = null,
    color: Color = MaterialTheme.colorScheme.onBackground,
    contentAlignment: Alignment = Alignment.Center,
    backgroundColor: Color = MaterialTheme.colorScheme.surface
) {
    // The background surface wraps the box, so modifier sizes only the box, not the surface behind
    // it.
    Surface(color = backgroundColor) {
        Box(
            modifier = modifier,
            contentAlignment = contentAlignment
        ) {
            // A null text still draws the surface and box, so the space stays reserved.
            if (text != null) {
                Text(
                    text = text,
                    color = color,
                    style = TypographyDefaults.defaultTypography.title2
                )
            }
        }
    }
}
