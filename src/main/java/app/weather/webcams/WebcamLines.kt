/*
 * Picks the webcam layout from a WebcamLines value. SCROLLABLE gives a scrolling row, and any
 * other value gives a grid capped at that value's lines count. The more-than-visible callback does
 * nothing by default and goes unchanged to either layout.
 */
package app.weather.webcams

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.domain.webcams.model.Webcam

@Composable
fun WebcamLinesContent(
    webcams: List<Webcam>,
    webcamLines: WebcamLines,
    onWebcamClick: (Webcam) -> Unit,
    modifier: Modifier = Modifier,
    onHasMoreWebcamsThanVisible: (Boolean) -> Unit = {},
) {
    when (webcamLines) {
        WebcamLines.SCROLLABLE -> {
            ScrollableWebcamRowComponent(
                webcams = webcams,
                onWebcamClick = onWebcamClick,
                onHasMoreWebcamsThanVisible = onHasMoreWebcamsThanVisible,
                modifier = modifier,
            )
        }
        else -> {
            // lines sets how many rows the grid shows before it cuts the list.
            WebcamGrid(
                webcams = webcams,
                lines = webcamLines.lines,
                onWebcamClick = onWebcamClick,
                onHasMoreWebcamsThanVisible = onHasMoreWebcamsThanVisible,
                modifier = modifier,
            )
        }
    }
}
