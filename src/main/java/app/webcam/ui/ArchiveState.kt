package app.webcam.ui

import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails

/**
 * Screen states for the webcam archive; only Success carries data, the others are markers.
 */
sealed interface ArchiveState {
    data class Success(val webcamWithArchiveThumbnails: WebcamWithArchiveThumbnails, val locationName: String) : ArchiveState
    data object Loading : ArchiveState
    data object Error : ArchiveState
    data object NotFound : ArchiveState
}
