/*
 * Holds weather location search state: typed text, trimmed query, current SearchState, favorite
 * ids and device location. Construction requests location updates and launches two search
 * coroutines on the IO dispatcher in viewModelScope. onSearchTextUpdated sets the text at once,
 * then sets an interim result before publishing the trimmed query.
 */
package weather.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import weather.model.DeviceLocation
import kotlin.time.Duration.Companion.milliseconds

@OptIn(FlowPreview::class)
class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    wetterDataSource: WetterDataSourceImpl,
    internal val weatherRepository: WeatherRepositoryImpl,
    private val currentLocationWeatherRepository: CurrentLocationWeatherRepository,
) : ViewModel() {

    internal val searchQuery = MutableStateFlow("")
    internal val searchText = mutableStateOf("")

    internal val currentLocation: StateFlow<DeviceLocation?> = currentLocationWeatherRepository.currentLocation

    internal val searchResult = MutableStateFlow<SearchState>(SearchState.InitialState)
    val searchResultState = searchResult.asStateFlow()

    /**
     * Result kept for a blank query; only a SuccessState here is restored when the text is
     * cleared.
     */
    internal val blankSearchResult = MutableStateFlow<SearchState>(SearchState.InitialState)

    /**
     * Collected eagerly from construction; empty until the data source first emits.
     */
    internal val favoriteIds: StateFlow<List<String>> = wetterDataSource.favoriteIdsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        currentLocationWeatherRepository.requestLocationUpdates()

        // Receives searchText's value at construction, before any update arrives.
        val weatherLocationSearch = WeatherLocationSearchCoroutine(searchText.value, this@SearchViewModel)
        viewModelScope.launch(ioDispatcher) {
            weatherLocationSearch()
        }

        viewModelScope.launch(ioDispatcher) {
            CurrentLocationSearchCoroutine(this@SearchViewModel)()
        }
    }

    /**
     * Locations of a loading or success result, so a new loading state can keep them listed; empty
     * for any other state.
     */
    internal val resultLocations: List<WeatherLocation> get() {
        return when (val value = searchResult.value) {
            is SearchState.LoadingState -> value.weatherLocations
            is SearchState.SuccessState -> value.weatherLocations
            else -> emptyList()
        }
    }

    fun onSearchTextUpdated(query: String) {
        searchText.value = query
        viewModelScope.launch(ioDispatcher) {
            // Blank text restores a stored successful blank result or the initial state, an
            // existing success stays unchanged, and otherwise Loading carries the current
            // locations, so Loading([A,B]) stays Loading([A,B]).
            searchResult.value = when {
                query.isBlank() -> blankSearchResult.value.let { if (it is SearchState.SuccessState) it else SearchState.InitialState }
                searchResultState.value is SearchState.SuccessState -> searchResultState.value
                else -> SearchState.LoadingState(resultLocations)
            }
            // Set after the interim result and trimmed, so typing "abc " after "abc" gives an
            // equal value that MutableStateFlow does not emit again.
            searchQuery.value = query.trim()
        }
    }

    companion object {
        internal val SEARCH_DEBOUNCE_MS = 250.milliseconds
    }
}
