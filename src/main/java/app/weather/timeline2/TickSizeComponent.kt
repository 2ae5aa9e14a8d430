package app.weather.timeline2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.weather.ui2.SpacerOrientation
import app.weather.ui2.SpacerSize
import app.weather.ui2.drawOrientedSpacer

/**
 * Vertical gap sized by the tick size, in the colour given.
 */
@Composable
fun TickSize(tickSize: SpacerSize, color: Color) {
    drawOrientedSpacer(
        tickSize,
        SpacerOrientation.VERTICAL,
        color
    )
}
