/*
 * Exposes the state for playing one webcam's video: the webcam whose id comes from saved
 * navigation state is mapped to a playback UI state, which starts as Loading.
 */
package com.brinefen.mobile.weather.feature.webcams.ui.webcamVideoPlayback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRepositoryImpl

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WebcamVideoPlaybackViewModel(
    savedStateHandle: SavedStateHandle,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel() {
    /**
     * Collecting starts at construction, and a missing "webcamId" throws IllegalStateException.
     * Each result waits 100 ms and is dropped if a newer one arrives first.
     */
    @OptIn(FlowPreview::class)
    val uiState = webcamRepository.getWebcamById(checkNotNull(savedStateHandle.get<Long>("webcamId")))
        .map { result -> result.toWebcamVideoPlaybackUiState() }
        .debounce(SubscriptionTimeout)
        .stateIn(viewModelScope, SharingStarted.Eagerly, WebcamVideoPlaybackUiState.Loading)

    companion object {
        private val SubscriptionTimeout = 100.milliseconds
    }
}
