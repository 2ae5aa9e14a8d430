/*
 * Lists the states the region selection UI renders; only Success carries data, namely the stored
 * region plus countries with their states.
 */
package app.weather.ui5

import app.geo2.CountryWithStates
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion

sealed interface RegionSelectionState {
    data object Empty : RegionSelectionState

    data object Loading : RegionSelectionState

    data object Error : RegionSelectionState

    data class Success(
        val selectedRegion: WeatherForecastRegion,
        val countriesWithStates: List<CountryWithStates>,
    ) : RegionSelectionState
}
