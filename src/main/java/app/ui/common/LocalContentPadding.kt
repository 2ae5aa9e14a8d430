package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Horizontal padding of the sections of a screen, provided by the screen (the weather detail
 * screen gives the medium spacing step; a nested list can reset it to 0). None by default.
 */
val LocalContentPadding: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { 0.dp }
