package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Vertical padding of a list's content, provided by the screen that holds the list; none by default. */
val LocalContentVerticalPadding: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { 0.dp }
