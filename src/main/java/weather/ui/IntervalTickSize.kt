package weather.ui

import app.weather.ui2.OrientedSpacer
import app.weather.spacer.SpacerSize
import app.weather.spacer.Orientation
import app.ui.locals.LocalColorStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun IntervalTickSize(intervalTableTickSize: IntervalTableTickSize) {
    // remember has no key, so the size chosen on the first composition stays even if the argument
    // later changes.
    val spacerSize = remember {
        when (intervalTableTickSize) {
            IntervalTableTickSize.SMALL -> SpacerSize.MEDIUM
            IntervalTableTickSize.LARGE -> SpacerSize.LARGEST
        }
    }
    OrientedSpacer(spacerSize = spacerSize, orientation = Orientation.HORIZONTAL, color = LocalColorStyle.current.lineColor)
}
