/*
 * Acts as a callback taking an IntSize that copies only its height into the shared MutableIntState
 * and drops the width.
 */
package app.paywall

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class SliderValueHandler(
    private val sliderState: MutableIntState,
) : (IntSize) -> Unit {
    // Stores the measured height.
    override fun invoke(slider: IntSize) {
        sliderState.intValue = slider.height
    }
}
