/*
 * Remembers a BoxWithConstraintsContent built from the player inputs and runs it inside a
 * BoxWithConstraints, where the incoming size constraints are known.
 */
package app.youtube

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner

/**
 * The YouTube player at the largest 16:9 size that fits; it resumes videoId at the saved time and
 * reports playing and fullscreen changes into the given states.
 */
@Composable
fun VideoPlayerContent(
    lifecycleOwner: LifecycleOwner,
    playbackSource: MutableFloatState,
    playerState: MutableState<Boolean>,
    fullscreenState: MutableState<FullscreenState?>,
    videoId: String,
) {
    // The content object is rebuilt only when an input changes, such as a new videoId; other
    // recompositions reuse it.
    val content = remember(lifecycleOwner, playbackSource, playerState, fullscreenState, videoId) {
        BoxWithConstraintsContent(lifecycleOwner, playbackSource, playerState, fullscreenState, videoId)
    }
    BoxWithConstraints {
        // invoke is called on the content within the BoxWithConstraints block, so it runs in the
        // scope that exposes the constraints.
        with(content) { invoke() }
    }
}
