/*
 * Provides a static composition local whose default is the palette colour for "clear", or
 * Color.Unspecified when the palette has none.
 */
package app.symbols

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.weather.colors.WeatherColorPalette

object DefaultIcons {

    val clearIconState = staticCompositionLocalOf {
        val spec: Color? = WeatherColorPalette.get("clear")
        spec ?: Color.Unspecified
    }

}
