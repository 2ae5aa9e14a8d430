/*
 * Wraps a single title style, with a shared default built from the headline style.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import app.theme2.TypographyDefaults

/**
 * Text styles of the weather screens.
 */
class WeatherTypography(val title: TextStyle) {
    companion object {
        val Default = WeatherTypography(title = TypographyDefaults.defaultTypography.headline)
    }
}
