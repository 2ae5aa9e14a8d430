package weather.search

import androidx.compose.animation.core.AnimationVector1D

class WeatherLocationFunction(private val kind: Int) : Function1<Any, Any> {


    /**
     * Any kind other than 0 requires an AnimationVector1D argument and otherwise throws ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (this.kind) {
        // kind 0 ignores its WeatherLocation argument
        0 -> Unit
        else -> (p1 as AnimationVector1D).value.toInt()
    }

}
