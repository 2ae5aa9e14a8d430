/*
 * Wraps content in a full-width, centered box with a shaped background, by default the theme's
 * primary container color, and inner padding from the spacing locals.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme2.SpacingLocals
import app.util2.conditional
import androidx.compose.material3.ShapeDefaults

@Composable
fun TextFieldContainer(
    modifier: Modifier = Modifier,
    shape: Shape = ShapeDefaults.Medium,
    color: Color = MaterialTheme.colorScheme.primaryContainer,
    content: @Composable () -> Unit
) {
    // Order matters: the caller's modifier applies outside the background, clip keeps content
    // inside the shape, and padding comes last so it sits inside the colored area.
    val finalMod = modifier
        .background(color, shape)
        .clip(shape)
        .conditional(false, { this })
        .fillMaxWidth(1f)
        .padding(SpacingLocals.LocalSpacing.current.normal)

    Box(modifier = finalMod, contentAlignment = Alignment.Center) {
        content()
    }
}
