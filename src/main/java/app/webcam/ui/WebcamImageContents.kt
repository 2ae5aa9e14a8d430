/*
 * Slot content for Coil's SubcomposeAsyncImage. While an image loads, it fills the image area and
 * centers a progress spinner. When loading fails, it leaves an empty box of full size in place.
 */
package app.webcam.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

object WebcamImageContents {
    val loadingContent: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) = {
        Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
    /**
     * The empty full-size box keeps the layout's space on failure without drawing anything.
     */
    val errorContent: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit) = {
        Box(Modifier.fillMaxSize())
    }
}
