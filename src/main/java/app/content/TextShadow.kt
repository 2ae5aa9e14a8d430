/*
 * Scales a fixed 40% black shadow with screen density, so it looks the same on every display.
 */
package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Shadow for light text over weather images, so it stays readable on bright skies: a soft dark
 * shadow 1 dp below the glyphs.
 */
@Composable
@ReadOnlyComposable
fun textShadow(): Shadow {
    val px = with(LocalDensity.current) { 1.dp.toPx() }
    // Example: at density 3, px is 3, so the offset is (0, 3) px and the blur is 12 px.
    return Shadow(color = Color.Black.copy(alpha = 0.4f), offset = Offset(0f, px), blurRadius = 4 * px)
}
