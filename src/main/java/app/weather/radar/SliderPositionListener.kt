/*
 * Copies a packed value's low half into the slider state.
 */
package app.weather.radar

import androidx.compose.runtime.MutableIntState
import t2.y_2

class SliderPositionListener(
    val sliderState: MutableIntState,
) : (y_2) -> Unit {
    override fun invoke(it: y_2) {
        // lower 32 bits of the packed value
        val intValue = (it.a() and 0xffffffffL).toInt()
        sliderState.intValue = intValue
    }
}
