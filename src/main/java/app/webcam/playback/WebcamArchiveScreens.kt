/*
 * Renders the webcam archive screen. ArchiveScreen collects the view model's UI state, wires its
 * actions into ArchiveContent as callbacks, and keeps the view model registered as a lifecycle
 * observer while it stays composed. ArchiveContent shows a top bar, which is hidden in full
 * screen, above one of four things: a loading indicator, an error view, nothing, or the selected
 * archive image with its slider. State flows down as UiState, and user actions flow back up to
 * view model methods.
 */
package app.webcam.playback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.LoadingIndicator
import com.brinefen.mobile.weather.R

@Composable
private fun ArchiveImageItem(
    success: UiState.Success,
    onSetSelectedImageUrl: (String) -> Unit,
    onToggleFullScreen: () -> Unit,
    onTogglePlayback: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Matches the selected URL against each descriptor's src. If no descriptor matches, no
        // image is drawn, and the slider below still shows unless full screen is on.
        val archiveImage =
            success.webcamArchiveImageDescriptors.firstOrNull { it.src == success.selectedImageUrl }
        archiveImage?.let {
            // weight(1f) gives the image the column height left over after the slider.
            WebcamArchiveImageItem(
                modifier = Modifier.weight(1f),
                webcamArchiveImageDescriptor = it,
                title = success.locationName,
                onClick = onToggleFullScreen,
            )
        }

        // In full screen the slider is hidden, so the image fills the whole column.
        AnimatedVisibility(visible = !success.isInFullScreenMode) {
            WebcamDetailAnimatedContent(
                uiState = success,
                onSetSelectedImageUrl = onSetSelectedImageUrl,
                onToggleIsPlaying = onTogglePlayback,
            )
        }
    }
}

@Composable
fun ArchiveScreen(
    onBackClick: () -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    modifier: Modifier = Modifier,
    viewModel: WebcamDetailViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and it
    // returns the same State holder across recompositions.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val message = stringResource(R.string.title_empty_archive)
    // Keyed on the State holder rather than its value, so new emissions do not restart the effect.
    // The effect receives the holder and can read later values through it.
    LaunchedEffect(state) {
        WebcamArchivePlaybackEffect(state, onShowSnackbar, message)
    }

    ArchiveContent(
        uiState = state.value,
        modifier = modifier,
        onBackClick = onBackClick,
        onSetSelectedImageUrl = viewModel::onSetSelectedImageUrl,
        onShareImage = viewModel::onShareWebcamImage,
        onToggleFullScreen = viewModel::onToggleFullScreen,
        onTogglePlayback = viewModel::togglePlayback,
    )

    // If the lifecycle owner changes, this effect is disposed, which removes the observer from the
    // old owner. It then runs again and registers the view model with the new owner.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        ViewModelObserverDisposable(lifecycleOwner, viewModel)
    }
}

@Composable
fun ArchiveContent(
    uiState: UiState,
    onBackClick: () -> Unit,
    onSetSelectedImageUrl: (String) -> Unit,
    onShareImage: () -> Unit,
    onToggleFullScreen: () -> Unit,
    onTogglePlayback: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isSuccess = uiState is UiState.Success
    // States other than Success fall back to an empty title and no full screen, so the top bar
    // stays visible while loading, on error, or when nothing is found.
    val locationName = (uiState as? UiState.Success)?.locationName ?: ""
    val isInFullScreenMode = (uiState as? UiState.Success)?.isInFullScreenMode ?: false
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
    ) {
        // The top bar is hidden while an image is shown in full screen.
        AnimatedVisibility(visible = !isInFullScreenMode) {
            // The share button is offered only in the Success state.
            WebcamDetailVisibilityContent(
                title = locationName,
                onBackClick = onBackClick,
                showShareButton = isSuccess,
                onShareClick = onShareImage,
            )
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            when (uiState) {
                UiState.Loading -> {
                    LoadingIndicator()
                }

                UiState.Error -> {
                    ErrorView()
                }

                // NotFound draws nothing here, because the empty-archive message is shown as a
                // snackbar by WebcamArchivePlaybackEffect.
                UiState.NotFound -> Unit

                is UiState.Success -> {
                    ArchiveImageItem(
                        success = uiState,
                        onSetSelectedImageUrl = onSetSelectedImageUrl,
                        onToggleFullScreen = onToggleFullScreen,
                        onTogglePlayback = onTogglePlayback,
                    )
                }
            }
        }
    }
}
