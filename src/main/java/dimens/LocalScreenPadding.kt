/*
 * Supplies screen padding through composition; a read with no provider gets the default 16.dp
 * horizontal.
 */
package dimens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The padding between a screen's content and its edges. */
data class ScreenPadding(val horizontal: Dp = 16.dp)

val LocalScreenPadding = staticCompositionLocalOf { ScreenPadding() }
