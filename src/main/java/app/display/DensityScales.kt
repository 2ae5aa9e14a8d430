package app.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

// Keeps the current density but limits the font scale to maxScale.
@Composable
fun densityAndFontScale(maxScale: Float = 1.4f): Density {
    val base = LocalDensity.current
    val density = base.density
    // Font scale is capped but never raised; with maxScale 1.4, a system scale of 2.0 becomes 1.4
    // and 1.1 stays 1.1.
    val font = base.fontScale.coerceAtMost(maxScale)
    return Density(density, font)
}
