/*
 * Gives one entry point for favorites by routing calls to three repositories. Id list reads and
 * writes go to the local favorites repository. Favorites and their id flow come from the user
 * repository. Weather calls keep the cached weather in step. Adding a favorite stores its id
 * before fetching its full weather. A refresh runs on the IO dispatcher and fetches full weather
 * for stored ids that have none, then sends a delta update.
 */
package com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites

import resource.Resource
import resourceflow.firstResource
import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.weather.core.data.repository.user.UserLocalRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class UserWeatherFavoritesRepositoryImpl(
    private val userLocalRepository: UserLocalRepository,
    private val userWeatherFavoritesLocalRepository: UserWeatherFavoritesLocalRepository,
    private val weatherRepository: WeatherRepository,
) : UserWeatherFavoritesRepository {
    /**
     * Compares the stored favorite ids with the ids in the given weather list and calls
     * updateWeatherFull, one at a time, for each id that has no weather. onEach on a List runs
     * eagerly, and the list it returns is not used. Example: stored ids [a, b, c] with weather for
     * [a, b] fetch only c.
     */
    private suspend fun fetchMissingWeatherLocationData(weatherFavorites: List<Weather>) {
        val weatherLocationIds = weatherFavorites.map { it.weatherLocationId }.toSet()
        getFavoriteWeatherLocationIds()
            .filter { weatherLocationId ->
                weatherLocationId !in weatherLocationIds
            }
            .onEach { weatherLocationId ->
                weatherRepository.updateWeatherFull(weatherLocationId = weatherLocationId)
            }
    }

    override suspend fun addFavoriteWeatherLocation(
        weatherLocationId: String,
        index: Int?,
    ) {
        userWeatherFavoritesLocalRepository.addFavoriteWeatherLocation(
            weatherLocationId = weatherLocationId,
            index = index
        )
        // Runs after the id is stored, so if this call fails the id stays saved without weather.
        weatherRepository.updateWeatherFull(weatherLocationId = weatherLocationId)
    }

    override suspend fun getFavoriteWeatherLocationIds(): List<String> {
        return userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIds()
    }

    override fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String?>?> {
        return userWeatherFavoritesLocalRepository.getFavoriteWeatherLocationIdsFlow()
    }

    override fun getFavorites(): Flow<Resource<List<UserFavorite>?>> {
        return userLocalRepository.favorites
    }

    override fun getUserFavoriteLocationIdsFlow(): Flow<List<String>> {
        return userLocalRepository.userFavoriteLocationIdsFlow
    }

    override suspend fun removeFavoriteWeatherLocation(weatherLocationId: String) {
        userWeatherFavoritesLocalRepository.removeFavoriteWeatherLocation(weatherLocationId = weatherLocationId)
    }

    override suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String?>) {
        userWeatherFavoritesLocalRepository.setFavoriteWeatherLocations(weatherLocationIds = weatherLocationIds)
    }

    override suspend fun updateFavoritesWeather(includeCurrentLocation: Boolean) =
        withContext(Dispatchers.IO) {
            // If the first result is anything other than a Resource.Success with non-null data,
            // the refresh ends with no updates.
            val favoritesWeather = (weatherRepository.getFavoritesWeather()
                .firstResource() as? Resource.Success)?.data ?: return@withContext

            fetchMissingWeatherLocationData(favoritesWeather)

            // Without the current location, the delta update covers only the favorites read above.
            // Ids just fetched in full are not in that list.
            if (!includeCurrentLocation)
                return@withContext weatherRepository.updateWeatherDelta(weatherFavorites = favoritesWeather)

            val currentLocationWeather = (weatherRepository.getCurrentLocationWeather()
                .firstResource() as? Resource.Success)?.data
            // The current location is appended only when its first result was a Success with
            // non-null data. Otherwise the update covers the favorites alone.
            val allWeather = (favoritesWeather + listOfNotNull(currentLocationWeather))
                .toList()

            weatherRepository.updateWeatherDelta(weatherFavorites = allWeather)
        }
}
