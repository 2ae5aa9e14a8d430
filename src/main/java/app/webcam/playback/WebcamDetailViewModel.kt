/*
 * Loads a webcam by the id in the saved-state arguments and fetches its archive images for the
 * requested date. It merges them with mutable control state (selection, playback, full screen)
 * into one debounced UiState flow. Button callbacks only update the control flow. Playback runs in
 * a job kept in loadJob so it can be cancelled. As a lifecycle observer, the model stops playback
 * whenever the owner pauses.
 */
package app.webcam.playback

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.weather.share.ShareWebcamImageUseCase
import app.weather.webcam.WebcamDetailArgs
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import app.geo2.Result2
import app.webcam.WebcamImageControlState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration

@OptIn(FlowPreview::class)
class WebcamDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val shareWebcamImageUseCase: ShareWebcamImageUseCase,
    private val webcamRepository: WebcamRepositoryImpl,
) : ViewModel(), DefaultLifecycleObserver {

    private val args = WebcamDetailArgs(savedStateHandle)

    private val webcamById = webcamRepository.getWebcamById(args.webcamId)

    /**
     * Starts from a default WebcamImageControlState. Each callback below changes it through
     * update, which applies its copy atomically even if called from several coroutines.
     */
    internal val uiStateFlow = MutableStateFlow(WebcamImageControlState())
    private var loadJob: Job? = null



    /**
     * Cancels the running playback job before clearing isPlaying, so no job is left stepping
     * images once the flag reads false. When nothing is playing, the null check makes this a plain
     * flag reset.
     */
    fun resetPlayback() {
        loadJob?.cancel()
        loadJob = null
        uiStateFlow.update { state ->
            state.copy(isPlaying = false)
        }
    }

    /**
     * Starts stepping through the archive images, or stops it when it is running.
     */
    fun togglePlayback() {
        if (uiStateFlow.value.isPlaying) {
            resetPlayback()
        } else {
            // isPlaying is set before the job starts. The job is stored so that resetPlayback can
            // later cancel it.
            uiStateFlow.update { state -> state.copy(isPlaying = true) }
            loadJob = viewModelScope.launch { StartPlaybackCoroutine(this@WebcamDetailViewModel).invoke() }
        }
    }

    fun onSetSelectedImageUrl(imageUrl: String) {
        // The previous selection moves to lastSelectedImageUrl. For example, choosing B while A is
        // shown gives selected B and last A.
        uiStateFlow.update { state ->
            state.copy(selectedImageUrl = imageUrl, lastSelectedImageUrl = state.selectedImageUrl)
        }
    }

    fun onToggleFullScreen() {
        uiStateFlow.update { state -> state.copy(isInFullScreenMode = !state.isInFullScreenMode) }
    }

    fun onShareWebcamImage() {
        // Launched in viewModelScope, so a share still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch { ShareWebcamImageCoroutine(this@WebcamDetailViewModel).invoke() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Stops playback when the screen pauses, so after resuming the screen starts in the
        // stopped state.
        if (uiStateFlow.value.isPlaying) {
            resetPlayback()
        }
    }

    // The archive is only loaded when the webcam changes; control state changes are merged in afterwards.
    val uiState: StateFlow<UiState> = webcamById.map { webcamResult ->
        buildUiState(webcamResult)
    }.combine(uiStateFlow) { state, controlState ->
        combinedFlows(state, controlState)
    }.debounce(debounceTimeout).stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)

    /**
     * Error and Loading pass straight through. A success with null data, or with no archive images
     * for args.date, becomes NotFound. Otherwise the first image is preselected: descriptors [A,
     * B] give selectedImageUrl A. The location name falls back to the description, then to an
     * empty string.
     */
    internal suspend fun buildUiState(webcamResult: Result2<Webcam>): UiState {
        when (webcamResult) {
            is Result2.Error -> return UiState.Error
            Result2.Loading -> return UiState.Loading
            is Result2.Success -> {}
        }

        val webcam = webcamResult.data ?: return UiState.NotFound

        val archiveDescriptors = webcamRepository.fetchWebcamArchiveImageDescriptors(webcam, args.date)
        if (archiveDescriptors.isEmpty()) {
            return UiState.NotFound
        }

        return UiState.Success(
            webcam = webcam,
            locationName = webcam.location ?: webcam.description ?: "",
            selectedImageUrl = archiveDescriptors.firstOrNull()?.src,
            lastSelectedImageUrl = null,
            webcamArchiveImageDescriptors = archiveDescriptors,
            isPlaying = false,
            isInFullScreenMode = false,
        )
    }

    companion object {
        /**
         * Not read inside this class. It is internal so other code in the module can use it.
         */
        internal val PLAYBACK_INTERVAL = Duration.parse("500ms")
        /**
         * Updates arriving within 100 ms of each other reach uiState as one emission. For example,
         * toggling full screen twice within 50 ms emits only the final state.
         */
        private val debounceTimeout = Duration.parse("100ms")
    }
}
