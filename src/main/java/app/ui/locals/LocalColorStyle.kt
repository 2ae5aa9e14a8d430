package app.ui.locals

import androidx.compose.runtime.staticCompositionLocalOf
import ui.color.ColorStyle

/**
 * The colours the forecast table draws its lines in; ForecastList provides a fresh ColorStyle.
 */
val LocalColorStyle = staticCompositionLocalOf { ColorStyle() }
