/*
 * Composables of the video viewer. The bar reports its pixel height to the caller and asks for
 * fullscreen changes through a callback. The error dialog sends every way of closing to one
 * callback.
 */
package app.imageviewer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Fullscreen
import androidx.compose.material.icons.outlined.FullscreenExit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R

/** The full-screen viewer of one video (a webcam's time-lapse): its title bar over the player. */
@Composable
internal fun ImageViewerScreen(state: ViewState, onBackClick: () -> Unit, modifier: Modifier = Modifier) =
    showScreen(state, onBackClick, modifier)

/**
 * The viewer's bar: back and title outside fullscreen, and the button that switches fullscreen on
 * or off; its height goes up in pixels so the content can leave room for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showFullscreenToggle(
    title: String?,
    immersive: Boolean,
    onBackClick: () -> Unit,
    onBottomPaddingChange: (Int) -> Unit,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // In fullscreen the bar keeps only the toggle, on a transparent background.
    val titleColor = if (immersive) Color.Transparent else MaterialTheme.colorScheme.onSurface
    // onSizeChanged fires on every size change with the height in pixels; the caller uses it as
    // padding for the content.
    TopAppBar(
        title = { Text(if (immersive) "" else title ?: "") },
        modifier = modifier.onSizeChanged { onBottomPaddingChange(it.height) },
        navigationIcon = {
            if (!immersive) {
                // Back is offered only outside fullscreen and calls the given callback directly.
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            // Each tap asks for the opposite of the current mode.
            IconButton(onClick = { onToggle(!immersive) }) {
                // The icon shows what a tap will do: the exit icon while immersive, the enter icon
                // otherwise.
                Icon(if (immersive) Icons.Outlined.FullscreenExit else Icons.Outlined.Fullscreen, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (immersive) Color.Transparent else MaterialTheme.colorScheme.surface,
            titleContentColor = titleColor,
        ),
    )
}

/**
 * The player's error, with the first commit's title and text (MainScaffoldLambda, VideoErrorLambda):
 * a dialog whose only way out is back.
 */
@Composable
internal fun showDismissableDialog(onDismiss: () -> Unit) {
    // A back press, a tap outside and the OK button all call onDismiss. The title is cut at 2
    // lines and the message at 3.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.title_error), maxLines = 2) },
        text = { Text(stringResource(R.string.description_video_playback_error), maxLines = 3) },
    )
}
