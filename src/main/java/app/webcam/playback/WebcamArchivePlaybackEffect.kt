/*
 * Triggers a playback call only when the UI state is NotFound.
 */
package app.webcam.playback

import androidx.compose.runtime.State

internal suspend fun WebcamArchivePlaybackEffect(
    state: State<UiState>,
    onPlayback: suspend (webcamName: String, archiveId: String?) -> Boolean,
    archiveId: String,
) {
    if (state.value is UiState.NotFound) {
        // The Boolean result is ignored.
        onPlayback(archiveId, null)
    }
}
