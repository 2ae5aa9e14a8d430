/*
 * Builds the region-selection screen state by merging the stored region-selection preference with
 * the countries and their states loaded for a fixed set of country ids. The combined flow is
 * shared eagerly in viewModelScope, so it is collected from creation on and reads Loading until
 * the repository reports a result.
 */
package com.brinefen.mobile.weather.feature.weatherForecast.regionSelection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import s8.Resource
import u8.PreferenceKeys
import u8.PreferencesDataSource
import u8.RegionSelectionFlow

class WeatherForecastRegionSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val preferencesDataSource: PreferencesDataSource,
    locationRepository: WeatherLocationRepositoryImpl,
) : ViewModel() {

    companion object {
        /**
         * These ids are the only countries requested from the repository.
         */
        val countryIds = listOf(1, 3)
    }

    /**
     * This is recomputed whenever either the preference or the repository emits. A Success with
     * null data becomes an empty country list, not an error.
     */
    val uiState =
        combine(
            RegionSelectionFlow(preferencesDataSource.getValueFlow(PreferenceKeys.regionSelection.value.key)),
            locationRepository.getCountriesWithStates(countryIds),
        ) { selectedRegionIds, countries ->
            when (countries) {
                is Resource.Success -> UiState.Loaded(
                    countries = countries.data.orEmpty(),
                    selectedRegionIds = selectedRegionIds,
                )
                is Resource.Error -> UiState.Error
                Resource.Loading -> UiState.Loading
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)
}
