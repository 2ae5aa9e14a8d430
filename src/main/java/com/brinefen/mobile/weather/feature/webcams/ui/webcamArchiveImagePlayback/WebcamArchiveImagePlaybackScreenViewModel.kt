/*
 * Builds the webcam archive playback state. It loads the webcam for the id in the navigation
 * arguments and fetches its archive image descriptors for the date given there. On top of that it
 * lays the playing flag from a local PlaybackState. The combined output is debounced by 100 ms, so
 * quick successive emissions collapse into the last one. Pausing the lifecycle owner stops
 * playback if it is running.
 */
package com.brinefen.mobile.weather.feature.webcams.ui.webcamArchiveImagePlayback

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRepository
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRepositoryImpl
import com.brinefen.mobile.weather.core.model.Webcam
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import s8.Resource
import wc.PlaybackState
import xc.ShareWebcamImageUseCase
import zc.WebcamArchiveImagePlaybackNavArgs

class WebcamArchiveImagePlaybackScreenViewModel(
    savedStateHandle: SavedStateHandle,
    val shareWebcamImageUseCase: ShareWebcamImageUseCase,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private val subscriptionTimeout = 100.milliseconds
        private val loadDelayMillis = 500.milliseconds
    }

    val webcamRepository: WebcamRepository = webcamRepository
    val navArgs = WebcamArchiveImagePlaybackNavArgs(savedStateHandle)
    private var playbackJob: Job? = null
    /**
     * Only isPlaying is read from this state here, and it is copied into a Loaded state. Other
     * states pass through untouched.
     */
    val mutableUiState = MutableStateFlow(PlaybackState(0))
    val uiState: StateFlow<UiState> =
        combine(
            webcamRepository.getWebcamById(navArgs.webcamId).map { createUiState(it) },
            mutableUiState,
        ) { uiState, playbackState ->
            if (uiState is UiState.Loaded) uiState.copy(isPlaying = playbackState.isPlaying) else uiState
        }
            .debounce(subscriptionTimeout)
            .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)

    /**
     * Error and Loading pass straight through. A Success with null data, or a webcam with no
     * archive descriptors for the date, yields Empty.
     */
    suspend fun createUiState(resource: Resource<Webcam>): UiState {
        val webcam = when (resource) {
            is Resource.Error -> return UiState.Error
            Resource.Loading -> return UiState.Loading
            is Resource.Success -> resource.data ?: return UiState.Empty
        }
        // This is a suspend call made for every repository emission, before the debounce applies.
        val descriptors = webcamRepository.fetchWebcamArchiveImageDescriptors(webcam, navArgs.date)
        if (descriptors.isEmpty()) return UiState.Empty
        val location = webcam.location ?: webcam.description ?: ""
        // The image shown first is the first descriptor's src, and playback starts off.
        return UiState.Loaded(webcam, location, descriptors.firstOrNull()?.src, null, descriptors, false, false)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The stop only runs when playback is active, so pausing while idle changes nothing.
        if (mutableUiState.value.isPlaying) stopPlayback()
    }

    fun stopPlayback() {
        playbackJob?.cancel()
        playbackJob = null
        // Setting isPlaying to false flows through the combine into any Loaded state after the
        // debounce.
        mutableUiState.update { it.copy(isPlaying = false) }
    }
}
