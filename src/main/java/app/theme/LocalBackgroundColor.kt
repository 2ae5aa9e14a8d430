package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Background colour of the screen the content sits on, provided by the screen; sections paint it
 * behind themselves. Transparent when no screen provides one.
 */
val LocalBackgroundColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Transparent }
