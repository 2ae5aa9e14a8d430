/*
 * Draws one horizontal tick in the color style's line color, sized by the tick size given.
 */
package weather.ui

import app.weather.ui2.drawOrientedSpacer
import app.weather.ui2.SpacerSize
import app.weather.ui2.SpacerOrientation
import app.ui.locals.LocalColorStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun IntervalTickSize(intervalTableTickSize: IntervalTableTickSize) {
    val spacerSize = remember {
        when (intervalTableTickSize) {
            // The when is exhaustive over both tick sizes, so adding an enum value needs a branch
            // here.
            IntervalTableTickSize.SMALL -> SpacerSize.MEDIUM
            IntervalTableTickSize.LARGE -> SpacerSize.LARGEST
        }
    }
    drawOrientedSpacer(size = spacerSize, orientation = SpacerOrientation.HORIZONTAL, color = LocalColorStyle.current.lineColor)
}
