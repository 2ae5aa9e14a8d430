/*
 * Coordinates favorite weather locations across the user store, the local favorites store and the
 * weather repository. Reads and plain list writes are delegated. Adding, replacing and refresh
 * calls then ask WeatherRepository to update weather for the affected ids. The current-location
 * refresh uses WetterDataSource change tracking and a stored preference to find its id.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites

import com.brinefen.mobile.shared.weather.core.data.repository.user.UserLocalRepository
import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import df.WetterDataSource
import df.WetterDataSourceHolder
import hk.PreferenceReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import rc.ResourceState

class UserWeatherFavoritesRepositoryImpl(
    private val userLocalRepository: UserLocalRepository,
    private val userWeatherFavoritesLocalRepository: UserWeatherFavoritesLocalRepository,
    private val weatherRepository: WeatherRepository,
    private val wetterDataSource: WetterDataSource,
) : UserWeatherFavoritesRepository {

    /**
     * Favorites and their id flow come from UserLocalRepository, a separate source from the
     * weather-favorites list below.
     */
    override fun getFavorites(): Flow<ResourceState<List<UserFavorite>>> = userLocalRepository.getFavorites()
    override fun getUserFavoriteLocationIdsFlow(): Flow<List<String>> = userLocalRepository.getUserFavoriteLocationIdsFlow()

    override suspend fun getFavoriteWeatherLocationIds(): List<String> = userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIds()

    override fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String>> = userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIdsFlow()

    override suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String>) {
        userWeatherFavoritesLocalRepository.setFavoriteWeatherLocations(weatherLocationIds)
    }

    override suspend fun addFavoriteWeatherLocation(weatherLocationId: String, index: Int?) {
        userWeatherFavoritesLocalRepository.addFavoriteWeatherLocation(weatherLocationId, index)
        // Runs only after the add call returns, and refreshes weather for the new id alone.
        weatherRepository.updateWeather(listOf(weatherLocationId))
    }

    override suspend fun removeFavoriteWeatherLocation(weatherLocationId: String) {
        userWeatherFavoritesLocalRepository.removeFavoriteWeatherLocation(weatherLocationId)
    }

    override suspend fun replaceFavoriteWeatherLocation(oldWeatherLocationId: String, newWeatherLocationId: String) {
        // The index is read before removal so it points at the old slot. For example, replacing b
        // in [a, b, c] gives index 1, then [a, c], then [a, d, c].
        val index = getFavoriteWeatherLocationIds().indexOf(oldWeatherLocationId)
        userWeatherFavoritesLocalRepository.removeFavoriteWeatherLocation(oldWeatherLocationId)
        userWeatherFavoritesLocalRepository.addFavoriteWeatherLocation(newWeatherLocationId, index)
        weatherRepository.updateWeather(listOf(newWeatherLocationId))
    }

    override suspend fun updateCurrentLocationWeather() {
        // Skips the refresh entirely while the current location has not changed.
        if (!wetterDataSource.isCurrentLocationChanged()) {
            return
        }

        val currentLocationKey = WetterDataSourceHolder.dataSource.value.key
        // Returns without a refresh when no id is stored under the key.
        val currentLocationId: String = PreferenceReader.read(wetterDataSource.preferences, currentLocationKey) ?: return

        // showError is false here, unlike the favorites refresh, which keeps the default.
        weatherRepository.updateWeather(listOf(currentLocationId), showError = false)
    }

    override suspend fun updateFavoritesWeather() {
        // Both the read and the update run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val weatherLocationIds = userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIds()

            // An empty favorites list makes no update call.
            if (weatherLocationIds.isEmpty()) {
                return@withContext
            }

            weatherRepository.updateWeather(weatherLocationIds)
        }
    }
}
