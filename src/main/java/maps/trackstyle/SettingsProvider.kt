package maps.trackstyle

import ot.s0_2
import ot.t0_2
import ot.y0_2

/**
 * Mode 0 yields the TrackColor serializer; every other mode builds a new wrapped configuration on
 * each call.
 */
class SettingsProvider(val mode: Int) : (() -> Any?) {
    override fun invoke(): Any? = when(mode) {
        0 -> TrackColor.serializer()
        else -> {
            // Lets the block fill a fresh builder and wraps what it builds
            val block = y0_2()
            val builder: ot.b_2<s0_2, t0_2.a_2> = t0_2.a_2(qt.d_2())
            // Order matters: the block fills the builder first, then build runs.
            block.invoke(builder)
            t0_2(builder.build())
        }
    }
}
