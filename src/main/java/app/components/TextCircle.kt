/*
 * Draws a fixed 48 dp disc behind centred text and picks the text colour from the disc colour's
 * luminance.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/**
 * A short text (such as "24h") in a filled circle of the given colour; the text is white on dark
 * colours and black on light ones.
 */
@Composable
fun TextCircle(text: String, color: Color, modifier: Modifier = Modifier) {
    // The background is clipped to CircleShape, so the square 48 dp box shows as a disc.
    Box(
        modifier = modifier.size(48.dp).background(color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Luminance below 0.5 counts as dark: pure red (luminance about 0.21) gets white text,
        // while yellow (about 0.93) gets black.
        Text(
            text = text,
            color = if (color.luminance() < 0.5f) Color.White else Color.Black,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
