package ui.color

import c2.j1_2

class ColorStyle {
    /**
     * The value is an opaque ARGB long; alpha is kept separately.
     */
    val color = j1_2.c(0xFF777777L)

    val alpha = 0.5f
}
