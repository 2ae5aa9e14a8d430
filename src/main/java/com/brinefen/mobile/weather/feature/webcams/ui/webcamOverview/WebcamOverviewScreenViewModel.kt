/*
 * Feeds the webcam overview screen for one weather location: its webcam list as a UI state and its
 * name as a string. Both flows read the same location id from saved navigation state, are
 * collected from construction and are debounced by 100 ms.
 */
package com.brinefen.mobile.weather.feature.webcams.ui.webcamOverview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRepositoryImpl

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WebcamOverviewScreenViewModel(
    savedStateHandle: SavedStateHandle,
    locationRepository: WeatherLocationRepositoryImpl,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel() {
    /**
     * Read once at construction; a missing "locationId" throws IllegalStateException before either
     * flow is built.
     */
    val weatherLocationId = checkNotNull(savedStateHandle.get<String>("locationId"))

    @OptIn(FlowPreview::class)
    val webcams = webcamRepository.getWebcamsByLocationId(weatherLocationId)
        .map { result -> result.toWebcamOverviewUiState(weatherLocationId) }
        .debounce(SubscriptionTimeout)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = WebcamOverviewUiState.Loading
        )

    @OptIn(FlowPreview::class)
    val weatherLocation = locationRepository.getWeatherLocationById(weatherLocationId)
        .map { result -> result.toLocationName() }
        .debounce(SubscriptionTimeout)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ""
        )

    companion object {
        private val SubscriptionTimeout = 100.milliseconds
    }
}
