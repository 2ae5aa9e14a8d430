/*
 * Tracks the user's favorite weather locations for a settings screen. On construction a coroutine
 * collects the favorites repository and maps each emission into a sealed state, exposed read-only.
 * That state is Loading until the first list arrives, Empty for an empty list, Success otherwise
 * and Error if collection throws. Saving writes the state first and then persists the location
 * ids, and weather refreshes log failures instead of rethrowing.
 */
package com.brinefen.mobile.weather.feature.settings.favorites

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.mobile.weather.core.model.UserFavorite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsFavoritesViewModel(
    savedStateHandle: SavedStateHandle,
    weatherRepository: WeatherRepositoryImpl,
    userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
) : ViewModel() {
    /**
     * Member functions use the repositories through these interface-typed properties, not through
     * the concrete classes passed in.
     */
    private val weatherRepository: WeatherRepository = weatherRepository
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository = userWeatherFavoritesRepository

    sealed class FavoritesState {
        data object Loading : FavoritesState()
        data class Success(val data: List<UserFavorite>) : FavoritesState()
        data class Error(val exception: Throwable?) : FavoritesState()
        data object Empty : FavoritesState()
    }

    /**
     * Starts at Loading so readers have a value before the first list arrives; only this class
     * writes it.
     */
    private val favoritesState = MutableStateFlow<FavoritesState>(FavoritesState.Loading)
    val favoritesStateFlow = favoritesState.asStateFlow()

    data class RemovedFavorite(
        val userFavorite: UserFavorite,
        val index: Int,
    )

    /**
     * Holds at most one favorite with an index, or null when nothing is held; it is plain mutable
     * state and is not observable.
     */
    var pendingRemoval: RemovedFavorite? = null

    val isEditing = mutableStateOf(false)

    init {
        viewModelScope.launch {
            try {
                userWeatherFavoritesRepository.getFavorites().collect { favorites ->
                    favoritesState.value = if (favorites.isEmpty()) {
                        FavoritesState.Empty
                    } else {
                        FavoritesState.Success(favorites)
                    }
                }
            } catch (e: Exception) {
                // After this the collect has ended, so later repository changes no longer reach
                // favoritesState.
                favoritesState.value = FavoritesState.Error(e)
            }
        }
    }

    private suspend fun saveFavorites(favorites: ArrayList<UserFavorite>) {
        // Success is set before persisting, so the screen shows the new list at once. Ids are
        // stored in list order, and an empty list becomes Success here, not Empty.
        favoritesState.value = FavoritesState.Success(favorites)
        userWeatherFavoritesRepository.setFavoriteWeatherLocations(favorites.map { it.locationId })
    }

    private suspend fun refreshWeather(locationId: String) {
        try {
            weatherRepository.updateWeatherFull(locationId)
        } catch (e: Exception) {
            // Failures are logged at debug level and swallowed, so callers continue as if the
            // refresh had finished.
            Timber.d(e, "Could not update weather")
        }
    }
}
