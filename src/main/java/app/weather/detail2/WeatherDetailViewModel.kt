package app.weather.detail2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paywall.navigation.LocationArgs
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WeatherDetailViewModel(
    savedStateHandle: SavedStateHandle,
    wetterDataSource: WetterDataSourceImpl,
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    private val weatherRepository: WeatherRepositoryImpl,
) : ViewModel() {

    private val locationArgs = LocationArgs(savedStateHandle)
    val locationId = locationArgs.locationId
    val origin = locationArgs.origin


    /**
     * Eagerly starts collecting at construction, so the pager state is ready before the UI
     * subscribes; Loading is shown until all three flows have emitted once.
     */
    val uiState: StateFlow<WeatherDetailState> =
        combine(
            wetterDataSource.isLocationBasedWeatherFlow(),
            wetterDataSource.currentLocationIdFlow(),
            userWeatherFavoritesRepository.favoriteWeatherLocationIdsFlow
        )
        { isLocationBased, currentLocationId, favoriteLocationIds ->
            val locationIds: MutableList<String> = mutableListOf<String>()

            // A mutable copy, so removing the current location never touches the repository's
            // list.
            val favorites = favoriteLocationIds.toMutableList()

            // The current location comes first, followed by the remaining favorites
            if (isLocationBased && currentLocationId.isNotBlank()) {
                locationIds.add(currentLocationId)
                // Removing it from favorites stops the current location from appearing twice when
                // it is also a favorite.
                favorites.remove(currentLocationId)
            }
            locationIds.addAll(favorites)

            // The requested location is always shown, even if it is not a favorite
            if (!locationIds.contains(locationArgs.selectedLocationId)) {
                // Prepending keeps the requested location at page 0 when it is neither current nor
                // a favorite, ahead of the current location.
                locationIds.add(0, locationArgs.selectedLocationId)
            }
            // Reached only if selectedLocationId is already in the list, so Empty needs no current
            // location, no favorites and a selected id that was found.
            if (locationIds.isEmpty()) {
                WeatherDetailState.Empty
            } else {
                // selectedLocationId was added at index 0 if missing, so indexOf finds it; the
                // fallback to page 0 only guards the lookup.
                val page = locationIds.indexOf(locationArgs.selectedLocationId).takeIf { it >= 0 } ?: 0

                WeatherDetailState.Success(
                    locationIds = locationIds,
                    initialPage = page,
                    tappedDay = locationArgs.tappedDay,
                )
            }
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = WeatherDetailState.Loading
            )

    /**
     * Called by the pager screen on every resume. What it sets (the no-ads paywall action of the
     * ad layer) is shown by no caller and no file of the tree, so there is nothing to set yet.
     */
    fun setNoAdsPaywallAction() {
    }

    fun refreshData() {
        viewModelScope.launch {
            // The three updates run one after another in one coroutine; if one throws, the later
            // ones are skipped.
            userWeatherFavoritesRepository.updateFavoritesWeather()
            userWeatherFavoritesRepository.updateCurrentLocationWeather()
            weatherRepository.updateLegacyWeather()
        }
    }

}
