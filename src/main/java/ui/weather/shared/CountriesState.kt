/*
 * Names the four states of the country list; only Success carries data.
 */
package ui.weather.shared

import app.geo2.Country

sealed interface CountriesState {
  data object Empty : CountriesState
  data object Error : CountriesState
  data object Loading : CountriesState
  data class Success(val countries: List<Country>) : CountriesState
}
