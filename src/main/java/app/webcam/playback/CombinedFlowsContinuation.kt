/*
 * Merges the playback controls into a Success UI state, keeping the current selected image when
 * the controls have none; every other state passes through unchanged.
 */
package app.webcam.playback

import app.webcam.WebcamImageControlState

internal fun combinedFlows(
    uiState: UiState,
    controls: WebcamImageControlState,
): UiState = when (uiState) {
    is UiState.Success -> uiState.copy(
        selectedImageUrl = controls.selectedImageUrl ?: uiState.selectedImageUrl,
        lastSelectedImageUrl = controls.lastSelectedImageUrl,
        isPlaying = controls.isPlaying,
        isInFullScreenMode = controls.isInFullScreenMode,
    )

    else -> uiState
}
