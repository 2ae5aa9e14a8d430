package app.adapters

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme2.SystemColor

/** Accent colour of badges and highlights; the app's primary colour unless a screen provides another. */
val LocalAccentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { SystemColor.Primary.light() }
