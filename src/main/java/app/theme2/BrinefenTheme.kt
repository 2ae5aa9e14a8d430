/*
 * Both getters are evaluated again on each access: spacing from the SpacingLocals composition
 * local and colours through ThemeColors.getColors. Each therefore picks up whatever the nearest
 * provider has set.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app theme's values at the call site, read like MaterialTheme: BrinefenTheme.spacing and
 * BrinefenTheme.colors (the palette that fits the dark flag). The theme itself is
 * ThemeProvider.BrinefenTheme.
 */
object BrinefenTheme {
    val spacing: BrinefenSpacing
        @Composable
        @ReadOnlyComposable
        get() = SpacingLocals.LocalSpacing.current

    val colors: BrinefenColorScheme
        @Composable
        @ReadOnlyComposable
        get() = ThemeColors.getColors()
}
