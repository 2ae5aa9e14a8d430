package app.feedback

import b2.d_2
import s.r_2

/**
 * Mode 0 only casts its argument to String and returns Unit; any other mode packs an r_2.
 */
internal class DualModeCallback(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> { p1 as String; Unit }
        else -> {
            val vector = p1 as r_2
            // First float goes into the high 32 bits, second into the low 32 bits
            val packed = (vector.a.toRawBits().toLong() shl 32) or
                (vector.b.toRawBits().toLong() and 0xffffffffL)
            // For example a = 1.0f and b = 2.0f pack to 0x3F80000040000000.
            d_2(packed)
        }
    }
}
