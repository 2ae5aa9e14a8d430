/*
 * Holds the webcam image viewer's full-screen, playback and image-selection state.
 */
package app.webcam

data class WebcamImageControlState(
    val isInFullScreenMode: Boolean = false,
    val isPlaying: Boolean = false,
    val selectedImageUrl: String? = null,
    val lastSelectedImageUrl: String? = null
)
