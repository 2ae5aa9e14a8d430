/*
 * Maps the repository stream for one webcam and its archive thumbnails to the archive overview
 * screen's UI state. The webcam id comes from saved navigation state. The result is held as a
 * StateFlow that starts as Loading.
 */
package com.brinefen.mobile.weather.feature.webcams.ui.webcamDailyArchive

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

class WebcamArchiveOverviewScreenViewModel(
    savedStateHandle: SavedStateHandle,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel() {
    /**
     * Collecting starts when the ViewModel is built. A missing "webcamId" throws
     * IllegalStateException. A mapped result reaches uiState only after 100 ms with no newer one,
     * so a burst of results collapses to the last.
     */
    @OptIn(FlowPreview::class)
    val uiState = webcamRepository.getWebcamWithArchiveThumbnailsById(checkNotNull(savedStateHandle.get<Long>("webcamId")))
        .map { result -> result.toWebcamArchiveOverviewUiState() }
        .debounce(SubscriptionTimeout)
        .stateIn(viewModelScope, SharingStarted.Eagerly, WebcamArchiveOverviewUiState.Loading)

    companion object {
        private val SubscriptionTimeout = 100.milliseconds
    }
}
