package weather.legacy

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import ot.e1_2
import ot.g1_2
import ot.h1_2

/**
 * Mode 0 yields the child serializer of WeatherDataDto; any other mode builds and wraps a fresh
 * configuration, so each call returns a new instance.
 */
class WeatherProvider(val mode: Int) : (() -> Any?) {
    override fun invoke(): Any? = when(mode) {
        0 -> WeatherDataDto.childSerializer()
        else -> {
            // Lets the block fill a fresh builder and wraps what it builds
            val block = h1_2()
            val builder: ot.b_2<e1_2, g1_2.a_2> = g1_2.a_2(qt.d_2())
            // The block must run before build so the wrapped result holds its entries.
            block.invoke(builder)
            g1_2(builder.build())
        }
    }
}
