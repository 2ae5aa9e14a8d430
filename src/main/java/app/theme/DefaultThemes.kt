package app.theme

import app.ui.common.u8_2
import i0.f_2

/**
 * Holds a single shared theme value read once from u8_2.c when this object is first accessed.
 */
object DefaultThemes {
    val theme: f_2 = u8_2.c
}
