/*
 * Backs a location-based favorite toggle by exposing the repository's enabled flag as a lazily
 * started StateFlow that reports false until the first stored value arrives. Changes are written
 * back through the repository in a coroutine launched in viewModelScope.
 */
package com.brinefen.mobile.weather.feature.locationbasedfavoritesetting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.user.UserRepository
import com.brinefen.mobile.weather.core.data.repository.user.UserRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import v9.LocationBasedFavoriteComponentViewModel

@HiltViewModel
class LocationBasedFavoriteComponentViewModelImpl @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userRepository: UserRepositoryImpl,
) : ViewModel(), LocationBasedFavoriteComponentViewModel {
    val userRepository: UserRepository = userRepository

    override val locationBasedState = userRepository.isLocationBasedWeatherEnabledFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false,
    )

    /**
     * Returns immediately while the write runs asynchronously and is cancelled if the view model
     * is cleared first; the UI sees the new value only through locationBasedState.
     */
    override fun setLocationBased(locationBased: Boolean) {
        viewModelScope.launch {
            userRepository.setLocationBasedWeather(locationBased)
        }
    }
}
