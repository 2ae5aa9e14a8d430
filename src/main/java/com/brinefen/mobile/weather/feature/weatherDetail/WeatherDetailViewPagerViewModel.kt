/*
 * Builds the weather detail pager state from stored tab and swipe preferences and the user's
 * favorite location ids. The starting location comes from arguments read through SavedStateHandle.
 * combine emits nothing until the tab settings, swipe direction and favorites flows have each
 * emitted once, so the state stays Loading until then. After that, a change in any one source
 * rebuilds Success with the latest values of the other two. Eager sharing starts this collection
 * when the view model is created.
 */
package com.brinefen.mobile.weather.feature.weatherDetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import navigation.WeatherDetailPagerArguments

import preferences.PreferenceKeys
import preferences.PreferencesDataSource

@HiltViewModel
class WeatherDetailViewPagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    preferencesDataSource: PreferencesDataSource,
    userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
) : ViewModel() {
    /**
     * Kept as the interface type; Dagger injects the concrete implementation.
     */
    val userWeatherFavoritesRepository: UserWeatherFavoritesRepository = userWeatherFavoritesRepository

    val argumentsHolder = WeatherDetailPagerArguments(savedStateHandle)

    /**
     * Read once from argumentsHolder at construction.
     */
    val unitSettings = argumentsHolder.source

    // Combines the tab settings, the swipe direction and the favorite locations into the pager state.
    val viewPagerState: StateFlow<WeatherDetailViewPagerState> = combine(
        preferencesDataSource.preferenceFlow(PreferenceKeys.weatherDetailTabSettings),
        preferencesDataSource.enumPreferenceFlow(PreferenceKeys.swipeDirection),
        userWeatherFavoritesRepository.getFavoriteWeatherLocationIdsFlow(),
    ) { tabSettings, swipeDirection, favoriteWeatherLocationIds ->
        WeatherDetailViewPagerState.Success(
            tabSettings = tabSettings,
            swipeDirection = swipeDirection,
            favoriteWeatherLocationIds = favoriteWeatherLocationIds,
            initialWeatherLocationId = argumentsHolder.weatherLocationId,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = WeatherDetailViewPagerState.Loading,
    )
}
