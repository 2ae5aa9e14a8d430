/*
 * Models the webcam detail screen as loading, error, not found, or a loaded webcam. The loaded
 * case carries the archive images, the current and previous selection, and the playback and
 * full-screen flags.
 */
package app.webcam.playback

import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor

sealed interface UiState {
	data object Loading : UiState
	data object Error : UiState

	data object NotFound : UiState

	data class Success(
		val webcam: Webcam,
		val locationName: String,
		val selectedImageUrl: String?,
		val lastSelectedImageUrl: String?,
		val webcamArchiveImageDescriptors: List<WebcamArchiveImageDescriptor>,
		val isPlaying: Boolean,
		val isInFullScreenMode: Boolean,
	) : UiState
}
