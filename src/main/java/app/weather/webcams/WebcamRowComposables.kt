/*
 * Shared loading and error slots for Coil's subcomposed async image. Both draw PhotoPlaceholder,
 * so a webcam image looks the same while it loads and after it fails.
 */
package app.weather.webcams

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

internal object WebcamRowComposables {
  /**
   * Kept as object properties, so every call site passes the same lambda instance.
   */
  val loadingSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    PhotoPlaceholder()
  }
  val errorSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    PhotoPlaceholder()
  }
}
