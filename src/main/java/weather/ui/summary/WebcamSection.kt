/*
 * Shows a webcams section only when there is at least one webcam: a header with a show-all action,
 * followed by the webcam lines content. LocalBackgroundColor here is an import alias for
 * LocalWeatherBackgroundColor. It is not the theme background local that ForecastSection uses.
 */
package weather.ui.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import app.weather.detail.LocalWeatherBackgroundColor as LocalBackgroundColor
import app.weather.webcams.WebcamLinesContent
import com.brinefen.shared.weather.domain.webcams.model.Webcam

@Composable
fun showWebcams(
    webcamLines: List<Webcam>?,
    onWebcamClick: (Webcam) -> Unit,
    onNavigateToWebcamOverview: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null list and an empty list are treated the same: nothing is drawn, not even the header.
    if (webcamLines != null && webcamLines.isNotEmpty()) {
        Column(modifier = modifier) {
            // Both action and onAction are passed, so the show-all text always appears and calls
            // onNavigateToWebcamOverview.
            showSectionHeader(
                title = stringResource(R.string.title_webcams),
                action = stringResource(R.string.action_show_all),
                onAction = onNavigateToWebcamOverview,
            )

            // The webcam list comes from the parameter, while webcamLines is a separate value read
            // from the LocalWebcamLines composition local.
            WebcamLinesContent(
                webcams = webcamLines,
                webcamLines = LocalWebcamLines.current,
                onWebcamClick = onWebcamClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(LocalBackgroundColor.current, RectangleShape),
            )
        }
    }
}
