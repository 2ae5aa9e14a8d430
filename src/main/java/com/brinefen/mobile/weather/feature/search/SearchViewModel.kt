/*
 * Serves location search: typed queries pass through a shared flow and are debounced, and
 * non-blank ones are replaced by repository search results. Before the first search, the locations
 * closest to the user's position are loaded as suggestions and kept for when the query is cleared.
 * Both coroutines write the same search state, and search() decides what to show while a query
 * waits. Preference and unit settings flows are shared lazily with empty defaults.
 */
package com.brinefen.mobile.weather.feature.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.location.UserLocationRepository
import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepository
import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import model.UnitSettings
import model.UserSettings
import preferences.PreferencesDataSource
import usersettings.UserSettingsFlow

class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    preferencesDataSource: PreferencesDataSource,
    locationRepository: WeatherLocationRepositoryImpl,
    private val userLocationRepository: UserLocationRepository,
    userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
) : ViewModel() {

    private val locationRepository: WeatherLocationRepository = locationRepository
    private val favoritesRepository: UserWeatherFavoritesRepository = userWeatherFavoritesRepository

    /**
     * Has no replay, so an emitted query is only seen by the collector started in init.
     */
    private val queryChannel = MutableSharedFlow<String>()
    val searchResults = MutableStateFlow<List<LocationResultItem>>(emptyList())
    val searchState = MutableStateFlow<SearchUiState>(SearchUiState.Empty)
    val searchStateFlow = searchState.asStateFlow()
    val preferencesState = preferencesDataSource.observeStoredList().stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val unitSettingsState = preferencesDataSource.observeSettings().let {
        UserSettingsFlow(it).stateIn(viewModelScope, SharingStarted.Lazily, UserSettings(UnitSettings(), null, null))
    }

    private var searchJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a search still in progress once a newer query clears the
            // debounce; blank queries leave the state set by search() as is.
            queryChannel.debounce(searchDebounceDuration).collectLatest { query ->
                if (query.isNotBlank()) {
                    searchState.value = SearchUiState.Results(locationRepository.searchLocations(query))
                }
            }
        }

        // Both conditions hold on construction, so the screen starts in Loading and location
        // updates are requested before the stream is collected.
        if (searchJob == null && searchResults.value.isEmpty()) {
            searchState.value = SearchUiState.Loading

            userLocationRepository.requestLocationUpdates()

            searchJob = viewModelScope.launch(Dispatchers.IO) {
                userLocationRepository.getStream().collectLatest { userLocation ->
                    val elements = locationRepository.getClosestLocations(
                        userLocation.latitude,
                        userLocation.longitude,
                    ).map { LocationResultItem(location = it, userLocation = userLocation) }

                    // Kept separately so search() can show these suggestions again when the query
                    // becomes blank.
                    searchResults.value = elements

                    // Only Loading is replaced, so results or Empty already set by search() are
                    // not overwritten by a late location.
                    if (searchStateFlow.value is SearchUiState.Loading) {
                        searchState.value = SearchUiState.Suggestions(elements)
                    }
                }
            }
        }
    }

    fun search(query: String) {
        // Location collection stops at the first search and is not restarted; searchResults keeps
        // the last suggestions.
        searchJob?.cancel()
        searchJob = null
        viewModelScope.launch {
            val elements = searchResults.value
            val results = if (query.isBlank()) {
                if (elements.isEmpty()) {
                    SearchUiState.Empty
                } else {
                    SearchUiState.Suggestions(elements)
                }
            } else {
                // Keeping the current results avoids a Loading flash while the next query waits
                // out the debounce.
                if (searchStateFlow.value is SearchUiState.Results) {
                    /**
                     * Refresh after result
                     */
                    searchStateFlow.value
                } else {
                    SearchUiState.Loading
                }
            }

            searchState.value = results

            // Trimming makes a whitespace-only query blank, so the collector skips it.
            queryChannel.emit(query.trim())
        }
    }

    private companion object {
        val searchDebounceDuration = 150.toDuration(DurationUnit.MILLISECONDS)
    }
}
