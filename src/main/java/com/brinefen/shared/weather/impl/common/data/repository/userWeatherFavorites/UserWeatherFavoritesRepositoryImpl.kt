/*
 * Combines the local favorites store with weather refreshing. Writes that introduce a location
 * (add, replace) also request a weather update for it, while set and remove only change the stored
 * list. Reads of favorite ids go to the local store, but the user favorites flows come from
 * UserLocalRepository. updateFavoritesWeather refreshes all stored favorites in one call on the IO
 * dispatcher. updateCurrentLocationWeather refreshes only the current location, and only when
 * location-based weather is set.
 */
package com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.geo2.Result2

class UserWeatherFavoritesRepositoryImpl(
    private val userLocalRepository: UserLocalRepository,
    private val userWeatherFavoritesLocalRepository: UserWeatherFavoritesLocalRepository,
    private val weatherRepository: WeatherRepository,
    private val wetterDataSource: WetterDataSource,
) : UserWeatherFavoritesRepository {

    override suspend fun getFavoriteWeatherLocationIds(): List<String> {
        return userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIds()
    }

    override val favoriteWeatherLocationIdsFlow: Flow<List<String>>
        get() = userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIdsFlow()

    override suspend fun addFavoriteWeatherLocation(id: String, position: Int?) {
        userWeatherFavoritesLocalRepository.addFavoriteWeatherLocation(id, position)

        // The update runs only after the id is stored, and it covers just the new id rather than
        // the whole list.
        weatherRepository.updateWeather(listOf(id))
    }

    override suspend fun replaceFavoriteWeatherLocation(id: String, newId: String) {
        // The new location takes over the position of the replaced one
        val currentPosition =
            getFavoriteWeatherLocationIds().indexOf(id)

        // The index is read before removal, so for [a, b, c] replacing b passes position 1, which
        // was b's slot before the list shrinks.
        userWeatherFavoritesLocalRepository.removeFavoriteWeatherLocation(id)

        userWeatherFavoritesLocalRepository.addFavoriteWeatherLocation(newId, currentPosition)

        weatherRepository.updateWeather(listOf(newId))
    }

    override suspend fun setFavoriteWeatherLocations(ids: List<String>) {
        userWeatherFavoritesLocalRepository.setFavoriteWeatherLocations(ids)
    }

    override val userFavoriteLocationIdsFlow: Flow<List<String>>
        get() = userLocalRepository.getUserFavoriteLocationIdsFlow()

    override val favorites: Flow<Result2<List<UserFavorite>>>
        get() = userLocalRepository.getFavorites()

    override suspend fun removeFavoriteWeatherLocation(id: String) {
        userWeatherFavoritesLocalRepository.removeFavoriteWeatherLocation(id)
    }

    override suspend fun updateFavoritesWeather() {
        withContext(Dispatchers.IO) {
            // An empty list returns from withContext early, so no update request is made when
            // there are no favorites.
            val ids =
                userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIds().takeIf { it.isNotEmpty() }
                ?: return@withContext

            weatherRepository.updateWeather(ids)
        }
    }

    override suspend fun updateCurrentLocationWeather() {
        if (!wetterDataSource.isLocationBasedWeatherSet()) return

        val currentLocationId = wetterDataSource.currentLocationId() ?: return

        // force = false is passed here, while the other updateWeather calls use the default.
        weatherRepository.updateWeather(listOf(currentLocationId), force = false)
    }
}
