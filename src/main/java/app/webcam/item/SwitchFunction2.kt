/*
 * A one-argument function picked by kind: 0 negates an Int, 1 and 2 check for a String, 3 packs an
 * r_2 into d_2, and the rest test for null.
 */
package app.webcam.item

import b2.d_2
import s.r_2

class SwitchFunction2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when(kind) {
            0 -> {
                -(param as Int)
            }
            1 -> {
                param as String
                Unit
            }
            2 -> {
                param as String
                Unit
            }
            3 -> {
                param as r_2
                val x = param.a.toRawBits().toLong()
                val y = param.b.toRawBits().toLong()
                // toLong sign-extends, so y is masked before the OR; otherwise a y of 0x80000000
                // would set every high bit and wipe out x.
                d_2(x shl 32 or (y and 0xFFFFFFFF))
            }
            else -> {
                (param == null)
            }
        }
    }
}
