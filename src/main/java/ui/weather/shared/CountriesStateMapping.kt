package ui.weather.shared

import app.geo2.Country
import app.geo2.Result2
import kotlinx.coroutines.flow.Flow

/** The countries results as the states the country list shows (see CountryStateFlow). */
fun Flow<Result2<List<Country>>>.asState(): Flow<CountriesState> = CountryStateFlow(this)
