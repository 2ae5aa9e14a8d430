/*
 * Wraps content in the app theme. BrinefenTheme resolves themeMode to a dark flag through
 * isDarkTheme, provides spacing, that flag, weather colors and the Material scheme as composition
 * locals, and then calls MaterialTheme. ThemeColors and SpacingLocals read these locals, so their
 * values follow themeMode only below a BrinefenTheme. The default colorScheme comes from the same
 * isDarkTheme result, so Material and app palettes switch together unless a caller passes its own
 * colorScheme.
 */
package app.theme2

import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import app.model.ThemeMode
import app.ui.common.TypographyBridge

object ThemeProvider {
    /**
     * Defaults to false, so readers outside BrinefenTheme get light. Because this is a static
     * local, a new value recomposes the whole subtree under the provider.
     */
    val LocalDarkTheme = staticCompositionLocalOf { false }

    @Composable
    fun BrinefenTheme(
        shapes: Shapes = MaterialTheme.shapes,
        // Material 3 default text styles, switched to the Inter font family
        typography: Typography = with(Typography()) {
            // with(Typography()) exposes each Material default style, so copy() keeps its size,
            // weight and line height and replaces only fontFamily.
            Typography(
                displayLarge = displayLarge.copy(fontFamily = TypographyDefaults.interFontFamily),
                displayMedium = displayMedium.copy(fontFamily = TypographyDefaults.interFontFamily),
                displaySmall = displaySmall.copy(fontFamily = TypographyDefaults.interFontFamily),
                headlineLarge = headlineLarge.copy(fontFamily = TypographyDefaults.interFontFamily),
                headlineMedium = headlineMedium.copy(fontFamily = TypographyDefaults.interFontFamily),
                headlineSmall = headlineSmall.copy(fontFamily = TypographyDefaults.interFontFamily),
                titleLarge = titleLarge.copy(fontFamily = TypographyDefaults.interFontFamily),
                titleMedium = titleMedium.copy(fontFamily = TypographyDefaults.interFontFamily),
                titleSmall = titleSmall.copy(fontFamily = TypographyDefaults.interFontFamily),
                bodyLarge = bodyLarge.copy(fontFamily = TypographyDefaults.interFontFamily),
                bodyMedium = bodyMedium.copy(fontFamily = TypographyDefaults.interFontFamily),
                bodySmall = bodySmall.copy(fontFamily = TypographyDefaults.interFontFamily),
                labelLarge = labelLarge.copy(fontFamily = TypographyDefaults.interFontFamily),
                labelMedium = labelMedium.copy(fontFamily = TypographyDefaults.interFontFamily),
                labelSmall = labelSmall.copy(fontFamily = TypographyDefaults.interFontFamily),
            )
        },
        themeMode: ThemeMode = ThemeMode.SYSTEM,
        colorScheme: ColorScheme = if (isDarkTheme(themeMode)) {
            // Default arguments are evaluated during composition, so isDarkTheme can read
            // LocalConfiguration here.
            ButtonColors.tintedButtonColors
        } else ButtonColors.filledButtonColors,
        content: @Composable () -> Unit,
    ) {
        // isDarkTheme runs three times here (colorScheme default, LocalDarkTheme,
        // LocalWeatherColors). All three read the same configuration, so within one composition
        // they agree.
        CompositionLocalProvider(
            SpacingLocals.LocalSpacing provides BrinefenSpacing(),
            LocalDarkTheme provides isDarkTheme(themeMode),
            LocalWeatherColors provides if (isDarkTheme(themeMode)) WeatherColors.dark else WeatherColors.light,
            TypographyBridge.LocalColorScheme provides colorScheme,
        ) {
            // MaterialTheme gets only the Material scheme; the app's BrinefenColorScheme is read on
            // its own through ThemeColors.
            MaterialTheme(colorScheme, shapes, typography, content)
        }
    }

    /** The spacing scale in effect at the call site, read as ThemeProvider.spacing. */
    val spacing: BrinefenSpacing
        /**
         * Reads the same local as SpacingLocals.current, so both give the same scale.
         */
        @Composable
        @ReadOnlyComposable
        get() = SpacingLocals.LocalSpacing.current

    /**
     * Maps ThemeMode to a dark flag: DARK gives true, SYSTEM follows the device night bits, and
     * any other value gives false.
     */
    @Composable
    fun isDarkTheme(themeMode: ThemeMode): Boolean {
        return when (themeMode) {
            ThemeMode.DARK -> true
            ThemeMode.SYSTEM -> {
                // Reading LocalConfiguration recomposes callers when the night mode changes.
                // Masking uiMode with UI_MODE_NIGHT_MASK drops the device-type bits before
                // comparing.
                val configuration = LocalConfiguration.current
                (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            else -> false
        }
    }
}
