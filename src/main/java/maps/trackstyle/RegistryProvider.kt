package maps.trackstyle

import app.remoteconfig.FallbackConfigLambda
import ot.s0_2
import ot.t0_2

/**
 * Mode 0 yields the TrackWidth serializer; any other mode builds and wraps a fresh configuration
 * instead.
 */
class RegistryProvider(val mode: Int) : (() -> Any?) {
    override fun invoke(): Any? = when(mode) {
        0 -> TrackWidth.serializer()
        else -> {
            // Lets the block fill a fresh builder and wraps what it builds
            val block = FallbackConfigLambda(1)
            // The builder must be filled by the block before build is called, or the wrapper gets
            // an empty result.
            val builder: ot.b_2<s0_2, t0_2.a_2> = t0_2.a_2(qt.d_2())
            block.invoke(builder)
            t0_2(builder.build())
        }
    }
}
