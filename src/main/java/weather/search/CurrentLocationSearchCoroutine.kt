/*
 * Tracks the view model's current location and searches weather locations near it with no query
 * text. Non-empty successful results become blankSearchResult, which
 * WeatherLocationSearchCoroutine shows while the query is blank.
 */
package weather.search

import app.geo2.Result2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class CurrentLocationSearchCoroutine(private val viewModel: SearchViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        // flatMapLatest drops the previous location's search when the location changes, and a null
        // location emits null, which the collector below skips.
        viewModel.currentLocation
            .flatMapLatest { location ->
                if (location == null) flowOf(null)
                else viewModel.weatherRepository.searchWeatherLocations(
                    null,
                    location.latitude,
                    location.longitude
                )
            }.collectLatest { result ->
                val dataResult = (result as? Result2.Success)?.data ?: return@collectLatest
                // An empty list leaves the earlier blank-search result in place.
                if (dataResult.isEmpty()) return@collectLatest
                viewModel.blankSearchResult.value = SearchState.SuccessState("", dataResult)
            }
    }
}
