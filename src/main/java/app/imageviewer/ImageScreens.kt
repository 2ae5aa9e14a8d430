/*
 * Renders the viewer screen, with a fullscreen toggle layered over content chosen by the
 * ViewState. The toggle reports a bottom padding in pixels. That value is stored in shared int
 * state and converted to dp to pad the content while not immersive. A Success state plays its uri
 * through VideoPlayer, shows a spinner until loading finishes, and shows a dismissable dialog on
 * player error.
 */
package app.imageviewer

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex
import app.components.Placeholder
import app.components.TitleText
import androidx.media3.common.PlaybackException
import app.util2.conditional
import app.weather.deeplink.VideoPlayer

@Composable
internal fun showScreen(uiState: ViewState, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    val title = (uiState as? ViewState.Success)?.title
    // rememberSaveable keeps immersive mode across configuration changes, unlike the padding state
    // below.
    var immersive by rememberSaveable { mutableStateOf(false) }
    // Holds pixels, not dp, and starts at 0, so the content is unpadded until the toggle reports a
    // size.
    val weatherBottomPadding = remember { mutableIntStateOf(0) }
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // zIndex 1 draws the toggle above showState, even though showState is composed after it.
        showFullscreenToggle(
            title = title,
            immersive = immersive,
            onBackClick = onBackClick,
            onBottomPaddingChange = { weatherBottomPadding.intValue = it },
            onToggle = { immersive = it },
            modifier = Modifier.zIndex(1f),
        )
        showState(
            uiState,
            onBackClick,
            modifier = Modifier.fillMaxSize().conditional(
                condition = !immersive,
                ifTrue = {
                Modifier.padding(
                    bottom = with(LocalDensity.current) {
                        // For example, 126 px at density 3.0 becomes 42.dp.
                        weatherBottomPadding.intValue.toDp()
                    }
                )
            })
        )
    }
}

@Composable
private fun showState(state: ViewState, onBackClick: () -> Unit, modifier: Modifier = Modifier) =
    Box(modifier) {
        when (state) {
            is ViewState.Success -> {
                showImage(state.uri, onBackClick)
            }

            ViewState.Error -> TitleText()
            ViewState.Loading -> Placeholder()
            // NotFound draws nothing inside the box.
            ViewState.NotFound -> {}
        }
    }

@Composable
private fun showImage(uri: Uri, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    var isLoading by remember { mutableStateOf(true) }
    // Any non-null player error shows the dialog, and dismissing it calls onBackClick.
    var showErrorDialog by remember { mutableStateOf<PlaybackException?>(null) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        VideoPlayer(
            uri,
            onFinishedLoading = { isLoading = false },
            onPlayerError = { showErrorDialog = it },
            modifier = Modifier.fillMaxSize()
        )

        // The spinner overlays the centred player until onFinishedLoading fires.
        if (isLoading) {
            CircularProgressIndicator()
        }

        showErrorDialog?.let {
            showDismissableDialog(onDismiss = onBackClick)
        }
    }
}
