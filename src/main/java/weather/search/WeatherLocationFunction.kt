package weather.search

import s.q_2

class WeatherLocationFunction(private val kind: Int) : Function1<Any, Any> {


    /**
     * Any kind other than 0 requires a q_2 argument and otherwise throws ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (this.kind) {
        // kind 0 ignores its WeatherLocation argument
        0 -> Unit
        else -> (p1 as q_2).a.toInt()
    }

}
