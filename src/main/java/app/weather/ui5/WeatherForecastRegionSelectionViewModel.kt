/*
 * Exposes the region picker's screen state by combining the stored selected region with the
 * country and state list from the repository. Every new value from either source yields a new
 * state, and only Success carries the selected region.
 */
package app.weather.ui5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo2.Result2
import com.brinefen.shared.weather.impl.common.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class WeatherForecastRegionSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    val dataSource: WetterDataSourceImpl,
    locationRepository: WeatherLocationRepositoryImpl,
) : ViewModel() {

    /**
     * combine waits for one value from each flow before emitting, and Eagerly starts collecting on
     * construction, so Loading shows until then.
     */
    val uiState: StateFlow<RegionSelectionState> = combine(
        dataSource.selectedWeatherForecastRegionFlow(),
        locationRepository.getCountriesWithStates(DEFAULT_COUNTRY_IDS),
    ) { selectedRegion, countryWithStatesList ->
        when (countryWithStatesList) {
            is Result2.Error -> RegionSelectionState.Error
            Result2.Loading -> RegionSelectionState.Loading
            is Result2.Success -> RegionSelectionState.Success(
                countriesWithStates = countryWithStatesList.data,
                selectedRegion = selectedRegion,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RegionSelectionState.Loading)

    companion object {

        // These ids are passed to the repository once, when uiState is built.
        val DEFAULT_COUNTRY_IDS = listOf(1L, 3L)
    }
}
