/*
 * Keeps the search screen state current. The query and blank-search result are combined and
 * debounced. Each settled pair either runs a repository search or falls back to the blank-search
 * result. Every resulting state is written to viewModel.searchResult. flatMapLatest cancels a
 * running search when a newer pair arrives, so only the latest query's states reach the screen.
 * The call suspends for as long as the flow runs.
 */
package weather.search

import app.geo2.Result2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class WeatherLocationSearchCoroutine(
    private val query: String?,
    private val viewModel: SearchViewModel
) {
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        val queryFlow = viewModel.searchQuery

        val blankSearchResultFlow = viewModel.blankSearchResult

        // A null query keeps whatever text the flow already holds.
        if (query != null) {
            queryFlow.value = query
        }

        // Including blankSearchResult means a location-based result arriving while the query is
        // blank also refreshes the screen.
        combine(queryFlow, blankSearchResultFlow) { value, blankSearchResult ->
            return@combine value to blankSearchResult
        }
            .debounce(SearchViewModel.SEARCH_DEBOUNCE_MS)
            .flatMapLatest { (query, blankSearchResult) ->
                if (query.isNotBlank()) {
                    // The location is read once per search, so a later location change does not
                    // rerun a query that has not changed.
                    val currentLocation = viewModel.currentLocation.value
                    viewModel.weatherRepository.searchWeatherLocations(
                        query = query,
                        lat = currentLocation?.latitude,
                        lng = currentLocation?.longitude,
                    ).map {
                        when (it) {
                            is Result2.Loading -> {
                                // While loading, the locations already shown stay visible.
                                SearchState.LoadingState(viewModel.resultLocations)
                            }

                            is Result2.Success -> {
                                if (it.data.isEmpty()) {
                                    SearchState.NotFoundState
                                } else {
                                    SearchState.SuccessState(query, it.data)
                                }
                            }

                            is Result2.Error -> {
                                SearchState.ErrorState
                            }

                            else -> {
                                // Other Result2 kinds keep the current search state unchanged.
                                viewModel.searchResultState.value
                            }
                        }
                    }.catch {
                        // Caught per query, so a failed search shows the error and later queries
                        // are still searched.
                        emit(SearchState.ErrorState)
                    }
                } else {
                    // A blank query shows nearby results when the location search found some,
                    // otherwise the initial state.
                    if (blankSearchResult is SearchState.SuccessState) {
                        flowOf(blankSearchResult)
                    } else {
                        flowOf(SearchState.InitialState)
                    }
                }
            }
            .catch {
                // catch ends the flow, so after a failure outside a single search no further
                // queries are processed.
                viewModel.searchResult.value = SearchState.ErrorState
            }
            .collect {
                viewModel.searchResult.value = it
            }
    }
}
