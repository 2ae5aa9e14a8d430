package app.core.state

import g3.r2_2
import ot.b_2
import ot.g0_2
import ot.h0_2
import ot.q0_2
import qt.d_2

/**
 * Kind 0 always returns the shared r2_2.d value, while every other kind builds and returns a new
 * g0_2 on each call.
 */
class ProviderFunction(@JvmField val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> r2_2.d
        // Any other kind fills a new builder through the block and wraps the built result
        else -> {
            val block = h0_2()
            val builder: b_2<q0_2, g0_2.a_2> = g0_2.a_2(d_2())
            block.invoke(builder)
            g0_2(builder.build())
        }
    }
}
