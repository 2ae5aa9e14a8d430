/*
 * Shows a webcam's video in the image viewer by collecting the view model's state and handing each
 * new value to ImageViewerScreen along with the back action and modifier.
 */
package app.weather.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.imageviewer.ImageViewerScreen
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun WebcamVideoPlaybackScreen(
    onBackClick: () -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    modifier: Modifier = Modifier,
    viewModel: WebcamVideoPlaybackViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so no states arrive while the screen
    // is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    ImageViewerScreen(state = state, onBackClick = onBackClick, modifier = modifier)
}
