/*
 * Horizontally scrolling row of webcam thumbnails. Each item is sized so that a screen-dependent
 * number of items fills the screen width inside the side padding. Through a callback, it reports
 * whether the list holds more webcams than that number, and it forwards item clicks.
 */
package app.weather.webcams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.adapters.ErrorAdapterHolder
import app.ui.sizes.ScaleUtils
import app.util2.horizontalFadingEdges
import com.brinefen.shared.weather.domain.webcams.model.Webcam

@Composable
fun ScrollableWebcamRowComponent(webcams: List<Webcam>, onWebcamClick: (Webcam) -> Unit, onHasMoreWebcamsThanVisible: (Boolean) -> Unit, modifier: Modifier) {
  val configuration = LocalConfiguration.current

  // This padding sets both the row's content inset and the width of its fading edges.
  val padding = ErrorAdapterHolder.errorAdapter.current.value
  val baseSize = ScaleUtils.defaultSize
  // Number of items meant to be visible, taken from the screen width. For example, a 400-wide
  // screen with padding 20 and a count of 4 gives items of (400 - 40) / 4 = 90 dp.
  val numberOfAffineTransformedWidgets = ScaleUtils.rememberScaledSize(configuration.screenWidthDp, currentComposer)

  // Width of one item so that the visible items fill the screen width minus the horizontal padding
  val itemWidth = remember(configuration.screenWidthDp) {
    ((configuration.screenWidthDp - padding * 2) / numberOfAffineTransformedWidgets).dp
  }

  // Keyed on list size and visible count, so the callback fires on first composition and again
  // only when either changes; 5 webcams with 3 visible report true.
  LaunchedEffect(webcams.size, numberOfAffineTransformedWidgets) {
    onHasMoreWebcamsThanVisible(webcams.size > numberOfAffineTransformedWidgets)
  }

  // Content padding insets the first and last items by the same amount the fading edges cover, and
  // the scale's default size sets the gap between items.
  LazyRow(
    modifier = modifier
      .fillMaxWidth()
      .horizontalFadingEdges(padding.dp),
    contentPadding = PaddingValues(horizontal = padding.dp),
    horizontalArrangement = Arrangement.spacedBy(baseSize.dp),
  ) {
    // Every item gets the same computed width.
    items(webcams) { webcam ->
      WebcamItem(webcam, { onWebcamClick(it) }, Modifier.width(itemWidth))
    }
  }
}
