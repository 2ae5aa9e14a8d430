/*
 * Two entries, each taking either the light or the dark half of the same ContentGray6 token as the
 * field background.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * Text field colors for light and dark mode; TextField picks one through ThemeProvider.LocalDarkTheme.
 */
enum class AppPalette(val fieldBackground: Color) {
    Light(SystemColor.ContentGray6.light()),
    Dark(SystemColor.ContentGray6.dark()),
}
