/*
 * Shows a video in a Media3 PlayerView inside Compose. The player comes from a ViewModel, so it
 * outlives recomposition. Player errors reach the caller through a listener that a disposable
 * effect adds and removes.
 */
package app.weather.deeplink

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.PlayerView
import androidx.media3.common.PlaybackException

@Composable
fun VideoPlayer(
    videoUri: Uri,
    onFinishedLoading: () -> Unit,
    onPlayerError: (PlaybackException) -> Unit,
    modifier: Modifier,
) {
    // The factory is used only when this owner has no VideoPlayerViewModel yet; otherwise the
    // stored one, with its existing player, is returned.
    val viewModel: VideoPlayerViewModel =
        viewModel(factory = VideoPlayerViewModelFactory(context = LocalContext.current, videoUri = videoUri))
    val player = viewModel.player
    // Registered once per player and error callback, and removed when either changes or the
    // composable leaves, so recompositions do not add listeners.
    DisposableEffect(player, onPlayerError) {
        val listener = PlayerErrorListener(onError = onPlayerError)
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                this.player = player
                // Runs once, when the view is created, not when the media has finished buffering.
                onFinishedLoading()
            }
        },
        modifier = modifier,
        update = { playerView ->
            playerView.player = player
        },
    )
}
