package app.display

import androidx.compose.runtime.Composable
import u3.e_2
import w2.c2_2

// Keeps the current density but limits the font scale to maxScale.
@Composable
fun densityAndFontScale(maxScale: Float = 1.4f): e_2 {
    val base = c2_2.h_4.current
    val density = base.density
    // Font scale is capped but never raised; with maxScale 1.4, a system scale of 2.0 becomes 1.4
    // and 1.1 stays 1.1.
    val font = base.O0().coerceAtMost(maxScale)
    return e_2(density, font)
}
