/*
 * Exposes two lazily started state flows for a country bottom sheet: the repository's country list
 * turned into a UI state, and the stored settings.
 */
package com.brinefen.mobile.weather.feature.precipitation.countriesBottomSheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import s8.AsyncData
import u8.PreferencesDataSource

internal class PrecipitationCountryViewModel(
    savedStateHandle: SavedStateHandle,
    private val preferencesDataSource: PreferencesDataSource,
    precipitationRepository: PrecipitationRepositoryImpl,
) : ViewModel() {
    /**
     * Only AsyncData.Success becomes Success with its data; every other AsyncData state, errors
     * included, shows as Loading. Loading is also the value until the first subscriber starts
     * collection.
     */
    val countries = precipitationRepository.getCountries()
        .map { countries ->
            when (countries) {
                is AsyncData.Success -> PrecipitationCountryUiState.Success(countries.data)
                else -> PrecipitationCountryUiState.Loading
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, PrecipitationCountryUiState.Loading)

    val settings = preferencesDataSource.settings.stateIn(viewModelScope, SharingStarted.Lazily, 0L)
}
