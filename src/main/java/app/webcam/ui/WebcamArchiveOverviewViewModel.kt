/*
 * Turns the repository's result stream for one webcam into a screen state. The webcam id comes
 * from saved state under "webcamId". Each result becomes error, loading, an archive with a
 * location label, or not found. The mapped stream is debounced and held as a StateFlow that starts
 * eagerly in the view model scope and begins at LoadingState.
 */
package app.webcam.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import app.geo2.Result2 as Result
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

@OptIn(FlowPreview::class)
class WebcamArchiveOverviewViewModel(
    savedStateHandle: SavedStateHandle,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the "webcamId" argument is absent, so the
     * view model cannot be built without it.
     */
    val uiState: StateFlow<ArchiveState> = webcamRepository.getWebcamWithArchiveThumbnailsById(
        checkNotNull(savedStateHandle.get<Long>("webcamId"))
    ).map { value ->
        when (value) {
            is Result.Error -> ArchiveState.ErrorState
            Result.Loading -> ArchiveState.LoadingState
            is Result.Success -> value.data?.let { archive ->
                ArchiveState.SuccessState(
                    webcamWithArchiveThumbnails = archive,
                    locationName = archive.webcam.location ?: archive.webcam.description ?: "",
                )
            } ?: ArchiveState.NotFoundState
        }
    }.debounce(stopTimeout).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ArchiveState.LoadingState,
    )

    companion object {
        val stopTimeout = 100.milliseconds

        const val initialIndex = 0
    }
}
