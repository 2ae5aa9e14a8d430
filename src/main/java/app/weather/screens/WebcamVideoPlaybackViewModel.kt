/*
 * Reads the webcam id from the saved navigation arguments, looks up that webcam in the repository,
 * and exposes the mapped viewer state as a StateFlow. Sampling limits how often the state changes.
 */
package app.weather.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imageviewer.ViewState
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

class WebcamVideoPlaybackViewModel(
    savedStateHandle: SavedStateHandle,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel() {
    /**
     * If the "webcamId" argument is missing, checkNotNull throws IllegalStateException, and the
     * view model cannot be created.
     */
    private val webcamId = checkNotNull(savedStateHandle.get<Long>("webcamId"))

    private val getWebcamUseCaseFlow = webcamRepository.getWebcamById(webcamId)

    /**
     * Starting eagerly begins collection when the view model is built, with Loading as the value
     * until the first sample. Sampling then emits at most one value per window, the latest one.
     */
    internal val state: StateFlow<ViewState> =
        VideoPlaybackFlow(getWebcamUseCaseFlow)
            .sample(refreshInterval)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ViewState.Loading)

    companion object {
        // For example, if Loading and then Success arrive within the same 100 ms window, only
        // Success reaches the state.
        private val refreshInterval = 100.milliseconds
    }
}
