/*
 * Renders a small rounded PRO tag whose default background is the accent colour supplied through
 * composition. Callers can override either the label colour or the background colour.
 */
package ee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import app.adapters.LocalAccentColor
import app.util2.clickableOrNull
import app.theme.spacing

@Composable
fun ProBadge(
    // Dark accent colours get a light label, bright ones a dark label.
    color: Color = if (LocalAccentColor.current.luminance().toDouble() in 0.0..0.4) Color.White else Color.Black,
    backgroundColor: Color = LocalAccentColor.current,
    modifier: Modifier = Modifier
) {
    // Padding is applied after the background, so the coloured shape extends past the label by the
    // small spacing value horizontally and the tiny spacing value vertically.
    Box(
        modifier = modifier
            .clickableOrNull(null)
            .background(backgroundColor, ShapeDefaults.ExtraSmall)
            .padding(horizontal = spacing().small, vertical = spacing().tiny),
        contentAlignment = Alignment.Center
    ) {
        // labelLarge supplies the size and weight of the label, and only its colour is overridden
        // here.
        Text(text = "PRO", color = color, style = MaterialTheme.typography.labelLarge)
    }
}
