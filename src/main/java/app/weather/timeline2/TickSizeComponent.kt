package app.weather.timeline2

import androidx.compose.runtime.Composable
import app.weather.ui2.OrientedSpacer
import app.weather.ui2.Orientation
import app.weather.ui2.TickSizeValue

/**
 * Vertical gap sized by the tick size and spacing values given.
 */
@Composable
fun TickSize(tickSize: TickSizeValue, spacing: Long) {
    OrientedSpacer(
        tickSize,
        Orientation.VERTICAL,
        spacing
    )
}
