/*
 * Models what an archive screen shows: a webcam with its archive thumbnails and a location name, a
 * loading state, an error state, or a not-found state.
 */
package app.webcam.ui

import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails

sealed interface ArchiveState {
    data class SuccessState(val webcamWithArchiveThumbnails: WebcamWithArchiveThumbnails, val locationName: String) : ArchiveState
    data object LoadingState : ArchiveState
    data object ErrorState : ArchiveState
    data object NotFoundState : ArchiveState
}
