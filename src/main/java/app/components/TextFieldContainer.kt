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
import app.ui.common.u8_2

/**
 * Fills the width and centres its content on a rounded, clipped background padded by the theme's
 * medium spacing.
 */
@Composable
fun TextFieldContainer(
    modifier: Modifier = Modifier,
    shape: Shape = u8_2.c,
    color: Color = MaterialTheme.colorScheme.c,
    content: @Composable () -> Unit
) {
    // Background is drawn before clip and padding, so it fills the whole shape while the content
    // sits inside the padding.
    val finalMod = modifier
        .background(color, shape)
        .clip(shape)
        .conditional(null)
        .fillMaxWidth(1f)
        .padding(SpacingLocals.current.medium)

    Box(modifier = finalMod, contentAlignment = Alignment.Center) {
        content()
    }
}
