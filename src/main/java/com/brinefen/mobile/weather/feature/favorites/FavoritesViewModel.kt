/*
 * Builds the favorites screen state by merging six flows (current-location weather, favorites,
 * favorite ids, favorites weather, the location-based toggle and a defaults preference) through
 * CombineFavoritesTransform into one debounced StateFlow. Unit preferences are exposed as
 * separate, lazily started StateFlows, each seeded with its preference default. refreshFavorites
 * runs the setup-data use case first and then asks the favorites repository to update weather, so
 * setup data is current before the weather fetch. A shared refresh flow and a nullable location
 * picker are also held here for callers.
 */
package com.brinefen.mobile.weather.feature.favorites

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.domain.UpdateSetupDataIfRequiredUseCase
import com.brinefen.mobile.weather.core.data.location.UserLocationRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import g9.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

import o9.CombineFavoritesTransform
import o9.LocationPicker

import u8.PreferenceKeys
import u8.PreferencesDataSource

@HiltViewModel
internal class FavoritesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    preferencesDataSource: PreferencesDataSource,
    val userLocationRepository: UserLocationRepository,
    userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    weatherRepository: WeatherRepositoryImpl,
    val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCase,
) : BaseViewModel<FavoritesUiState>() {
    /**
     * Keeps the injected implementation but types it as the interface, so the rest of the class
     * sees only UserWeatherFavoritesRepository members.
     */
    val userWeatherFavoritesRepository: UserWeatherFavoritesRepository = userWeatherFavoritesRepository

    /**
     * The position of each flow in this list is its position in the array
     * CombineFavoritesTransform receives, so reordering or inserting entries changes what each
     * slot means to the transform.
     */
    val sources = listOf(
        weatherRepository.getCurrentLocationWeather(),
        userWeatherFavoritesRepository.getFavorites(),
        userWeatherFavoritesRepository.getUserFavoriteLocationIdsFlow(),
        weatherRepository.getFavoritesWeather(),
        preferencesDataSource.isLocationBasedWeatherEnabledFlow(),
        preferencesDataSource.getFlow(PreferenceKeys.defaultsKey),
    )

    /**
     * combine emits nothing until every source has emitted at least once, then recomputes on any
     * change; debounce(160) keeps only the latest value after 160 ms of quiet, so three sources
     * updating 50 ms apart produce one emission. Loading is shown until the first combined value
     * passes through.
     */
    val favoritesState: StateFlow<FavoritesUiState> =
        combine(sources, ::CombineFavoritesTransform)
            .debounce(160L)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = FavoritesUiState.Loading,
            )

    /**
     * Built with no replay and no extra buffer: an emit with no collectors is dropped, and with
     * collectors it suspends until they take it.
     */
    val refreshChannel = MutableSharedFlow<Unit>()
    val refreshFlow: SharedFlow<Unit> = refreshChannel.asSharedFlow()

    /**
     * Each unit state reads its own preference key and starts from that key's default, so the UI
     * shows the default until the stored value arrives.
     */
    val temperatureUnitState =
        preferencesDataSource.getFlow(PreferenceKeys.temperatureUnit).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PreferenceKeys.temperatureUnit.defaultValue,
        )
    val windSpeedUnitState =
        preferencesDataSource.getFlow(PreferenceKeys.windSpeedUnit).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PreferenceKeys.windSpeedUnit.defaultValue,
        )
    val precipitationUnitState =
        preferencesDataSource.getFlow(PreferenceKeys.precipitationUnit).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PreferenceKeys.precipitationUnit.defaultValue,
        )
    val pressureUnitState =
        preferencesDataSource.getFlow(PreferenceKeys.pressureUnit).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PreferenceKeys.pressureUnit.defaultValue,
        )

    var locationPicker: LocationPicker? = null

    /**
     * Order matters: setup data is updated before favorites weather is refreshed, and both suspend
     * in the caller's coroutine.
     */
    override suspend fun refreshFavorites() {
        updateSetupDataIfRequiredUseCase()
        userWeatherFavoritesRepository.updateFavoritesWeather()
    }
}
