/*
 * Supplies the loading slot for Coil's subcompose image, showing the shared loading indicator
 * until the image finishes loading.
 */
package app.precipitation2

import androidx.compose.runtime.Composable
import app.weather.forecast.loadingIndicator
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

object SubcomposeImageComposables {
    val loadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        loadingIndicator()
    }
}
