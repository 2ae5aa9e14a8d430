/*
 * Exposes the precipitation country list and the stored selected country id as state flows, and
 * writes a new selection back through the data source.
 */
package ui.weather.shared

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PrecipitationViewModel(
    savedStateHandle: SavedStateHandle,
    private val wetterDataSource: WetterDataSourceImpl,
    precipitationRepository: PrecipitationRepositoryImpl,
) : ViewModel() {

    /**
     * Lazily starts upstream collection at the first subscriber and keeps it until the view model
     * scope ends. Loading is shown until the repository emits.
     */
    val countries: StateFlow<CountriesState> = precipitationRepository
        .getCountries()
        .asState()
        .stateIn(viewModelScope, SharingStarted.Lazily, CountriesState.Loading)

    /**
     * The value is 0L until the data source emits the stored id.
     */
    val selectedCountryId = wetterDataSource
        .selectedPrecipitationCountryIdFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, 0L)

    /** Stores the country whose precipitation is shown. */
    suspend fun setCountry(countryId: Long) = wetterDataSource.setPrecipitationForecastCountryId(countryId)
}
