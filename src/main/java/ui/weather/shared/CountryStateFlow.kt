/*
 * Turns a Result2 stream of country lists into CountriesState values, emitting one state per
 * upstream value, in order. Each collect starts a new collection of upstream.
 */
package ui.weather.shared

import app.geo2.Country
import app.geo2.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryStateFlow(
  private val upstream: Flow<Result2<List<Country>>>
) : Flow<CountriesState> {

  override suspend fun collect(collector: FlowCollector<CountriesState>) {

    upstream.collect { value ->
      val newState = when (value) {
        is Result2.Error -> CountriesState.Error
        is Result2.Loading -> CountriesState.Loading
        is Result2.Success -> {
          val data = value.data

          // An empty successful list becomes Empty, so Success always holds at least one country.
          if (data.isEmpty()) CountriesState.Empty else CountriesState.Success(data)
        }
      }

      collector.emit(newState)
    }

  }
}
