/*
 * Plays a video from a URL and can host a fullscreen view in a dialog. showVideo turns the URL
 * into a video id and keeps two saveable states. It passes them, with a fullscreen holder, to
 * VideoPlayerContent. Once that holder is set, showVideo shows the holder's view through
 * showFullscreen until exitFullscreen is called.
 */
package app.youtube

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showFullscreen(
    view: View,
    exitFullscreen: () -> Unit,
) {
    // usePlatformDefaultWidth false lets the dialog span the whole screen. decorFitsSystemWindows
    // false lets its content draw under the system bars. Dismissing the dialog calls
    // exitFullscreen.
    Dialog(
        onDismissRequest = exitFullscreen,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // The factory hands back the existing view instead of building one, so the dialog shows
        // the same instance held in FullscreenState.
        AndroidView(factory = { view })
    }
}

/**
 * Video player for the given URL; YouTube links are reduced to their video id.
 *
 * @param videoUrl URL of the video
 * @param modifier Modifier for styling
 */
@Composable
fun showVideo(
    videoUrl: String,
    modifier: Modifier = Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Extract the video id from the URL
    val extractedUrl = Regex(
        "(?:youtube\\.com/(?:embed/|watch\\?.*v=" +
            "|v/|shorts/)" +
            "|youtu\\.be/)([a-zA-Z0-9_-]+)",
    ).find(videoUrl)
        ?.groupValues
        ?.get(1)
        ?: videoUrl.substringAfter("/", videoUrl).substringBefore("?")

    // These two states survive recreation through rememberSaveable. fullscreenState below uses
    // plain remember because it holds a View and a lambda, which the default saver cannot store.
    val playbackSource = rememberSaveable { mutableFloatStateOf(0f) }
    val playerState = rememberSaveable { mutableStateOf(false) }
    val fullscreenState = remember { mutableStateOf<FullscreenState?>(null) }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        VideoPlayerContent(
            lifecycleOwner = lifecycleOwner,
            playbackSource = playbackSource,
            playerState = playerState,
            fullscreenState = fullscreenState,
            videoId = extractedUrl,
        )
    }

    // While a state is set, both the back key and dialog dismissal call its exitFullscreen.
    // remember(state) builds the back lambda once per state.
    fullscreenState.value?.let { state ->
        val exitFullscreen = remember(state) {
            { state.exitFullscreen() }
        }
        BackHandler(onBack = exitFullscreen)
        showFullscreen(view = state.view, exitFullscreen = state.exitFullscreen)
    }
}
