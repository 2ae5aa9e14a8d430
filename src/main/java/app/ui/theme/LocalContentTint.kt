package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Tint of icons in the content below; Unspecified (icons keep their own colour) until provided. */
val LocalContentTint: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Unspecified }
