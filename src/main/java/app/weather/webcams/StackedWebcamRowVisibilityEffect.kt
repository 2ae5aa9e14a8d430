/*
 * Effect that uses the layout mode to choose a threshold, decides whether a stacked webcam row has
 * more webcams than it shows, and reports that through a callback.
 */
package app.weather.webcams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.brinefen.shared.weather.domain.webcams.model.Webcam

@Composable
private fun StackedWebcamRowVisibilityEffect(webcams: List<Webcam>, layoutMode: Int, thresholdSmall: Int, thresholdLarge: Int, onHasMoreWebcamsThanVisible: (Boolean) -> Unit) {
  val shouldShowSeeMore = when {
    // Modes of zero or below use the small threshold; for example, 4 webcams in mode 0 with
    // threshold 3 give true.
    layoutMode <= 0 -> webcams.size > thresholdSmall
    else -> webcams.size > thresholdLarge
  }
  // Keyed on the result, so the callback fires on first composition and then only when the answer
  // flips.
  LaunchedEffect(shouldShowSeeMore) {
    onHasMoreWebcamsThanVisible(shouldShowSeeMore)
  }
}
