/*
 * Renders short labels as single-line, centred, 12sp text. StyledText wraps the text in a
 * full-width, padded, clipped Box and hands off to PlainText. PlainText applies the caption2
 * style, with explicit size, weight and colour taking precedence over that style.
 */
package app.forecast.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacingLocals.LocalSpacing
import app.theme2.TypographyDefaults
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object TextLabels {
    /**
     * The default colour is read from LocalContentColor where the call is composed, so callers
     * inherit the surrounding content colour.
     */
    @Composable
    fun StyledText(
        text: String,
        modifier: Modifier,
        color: Color = LocalContentColor.current,
        fontWeight: FontWeight = FontWeight.Medium
    ) {
        // The padding comes from the theme's tiny spacing, and clipToBounds stops text from
        // drawing outside the padded box.
        Box(modifier.fillMaxWidth().padding(LocalSpacing.current.tiny).clipToBounds()) {
            PlainText(text, Modifier.align(Alignment.Center), color, fontWeight)
        }
    }

    @Composable
    fun BoxScope.PlainText(
        text: String,
        modifier: Modifier,
        color: Color,
        fontWeight: FontWeight
    ) {
        // maxLines 1 with Ellipsis truncates long labels to a single line instead of wrapping
        // them.
        Text(
            text,
            modifier = modifier.align(Alignment.Center),
            color = color,
            fontSize = 12.sp,
            fontWeight = fontWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyDefaults.defaultTypography.caption2
        )
    }
}
