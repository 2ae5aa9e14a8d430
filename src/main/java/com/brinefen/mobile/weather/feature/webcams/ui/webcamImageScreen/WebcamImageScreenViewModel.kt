/*
 * Builds the state for the webcam image screen, which shows one selected webcam among all webcams
 * of a location. The location id and the starting webcam id come from saved navigation state, and
 * a missing key throws IllegalStateException. The selected id, a loading flag and the location's
 * webcam list are combined into one Success state. The location name and the unit settings are
 * exposed as separate StateFlows.
 */
package com.brinefen.mobile.weather.feature.webcams.ui.webcamImageScreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRepositoryImpl

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import preferences.PreferencesDataSource
import units.UnitSettings
import units.UnitSettingsState
import webcamshare.ShareWebcamImageUseCase

class WebcamImageScreenViewModel(
    savedStateHandle: SavedStateHandle,
    locationRepository: WeatherLocationRepositoryImpl,
    preferencesDataSource: PreferencesDataSource,
    private val shareWebcamImageUseCase: ShareWebcamImageUseCase,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel() {
    /**
     * Public and mutable so the screen can switch webcams; each new id emits a new Success with
     * the same webcam list.
     */
    val webcamId = MutableStateFlow(checkNotNull(savedStateHandle.get<Long>("webcamId")))
    private val isLoading = MutableStateFlow(false)

    /**
     * combine emits nothing until all three sources have produced a value, so uiState stays
     * Loading until the repository sends its first list.
     */
    @OptIn(FlowPreview::class)
    val uiState = combine(
        webcamId,
        isLoading,
        webcamRepository.getWebcamsByLocationId(checkNotNull(savedStateHandle.get<String>("locationId")))
    ) { id, isLoading, webcams ->
        WebcamImageUiState.Success(
            id = id,
            webcams = webcams,
            isLoading = isLoading
        )
    }
        // The debounced flow is not used; the combined flow itself is shared
        .also { it.debounce(SubscriptionTimeout) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WebcamImageUiState.Loading)

    /**
     * Starts as an empty string and shows a mapped name only after 100 ms with no newer repository
     * result.
     */
    @OptIn(FlowPreview::class)
    val weatherLocation =
        locationRepository.getWeatherLocationById(checkNotNull(savedStateHandle.get<String>("locationId")))
            .map { result -> result.toLocationName() }
            .debounce(SubscriptionTimeout)
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Lazily starts collecting at the first subscriber and then keeps collecting for the
     * ViewModel's lifetime. Until preferences are read, default units with two null fields are
     * shown.
     */
    val unitSettings = preferencesDataSource.userPreferences().map {
        it.toUnitSettingsState()
    }.stateIn(viewModelScope, SharingStarted.Lazily, UnitSettingsState(UnitSettings(), null, null))

    companion object {
        private val SubscriptionTimeout = 100.milliseconds
    }
}
