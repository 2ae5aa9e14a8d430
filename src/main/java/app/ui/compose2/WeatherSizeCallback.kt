/*
 * Layout callback that copies the measured height and width, in pixels, of the node it is attached
 * to into two caller-owned int states, which WeatherContent reads to size its graph.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class WeatherSizeCallback(
    private val heightState: MutableIntState,
    private val widthState: MutableIntState
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        heightState.intValue = coordinates.size.height

        widthState.intValue = coordinates.size.width
    }
}
