/*
 * Holds one fixed spacing pair, the same in every theme mode.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed measures of the weather screens.
 */
object WeatherTheme {
    /** Padding around a card's content and between a label and what stands beside it. */
    data class Spacing(val contentPadding: Dp, val textPadding: Dp)

    /**
     * Plain dp values created once, not read from any composition local.
     */
    val spacing = Spacing(contentPadding = 16.dp, textPadding = 8.dp)
}
