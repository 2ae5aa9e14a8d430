package ui.color

import androidx.compose.ui.graphics.Color

class ColorStyle {
    /**
     * The value is an opaque ARGB long; alpha is kept separately.
     */
    val color = Color(0xFF777777L)

    val alpha = 0.5f

    /** The colour lines and ticks are drawn in: the colour at its alpha. */
    val lineColor get() = color.copy(alpha = alpha)
}
