package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Picks the app palette that fits the dark flag set by ThemeProvider.
 */
object ThemeColors {
    @Composable
    @ReadOnlyComposable
    fun getColors(): BrinefenColorScheme {
        // Outside BrinefenTheme, LocalDarkTheme keeps its default of false, so this returns
        // lightColors even when the device is in night mode.
        return if (ThemeProvider.LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors
    }

    /** The palette in effect at the call site, read as ThemeColors.current. */
    val current: BrinefenColorScheme
        @Composable
        @ReadOnlyComposable
        get() = getColors()
}
