/*
 * Contract for user favorites and favorite weather locations. It combines reads and edits of the
 * stored id list with weather refreshes for the current location and for all favorites.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites

import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import kotlinx.coroutines.flow.Flow
import rc.ResourceState

interface UserWeatherFavoritesRepository {
    fun getFavorites(): Flow<ResourceState<List<UserFavorite>>>

    /**
     * The implementation reads this from the user store, not from the weather-favorites store used
     * by getFavoriteWeatherLocationIdsFlow.
     */
    fun getUserFavoriteLocationIdsFlow(): Flow<List<String>>

    suspend fun getFavoriteWeatherLocationIds(): List<String>

    fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String>>

    suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String>)

    /**
     * Callers may omit index, and null is then passed down to the local store.
     */
    suspend fun addFavoriteWeatherLocation(
        weatherLocationId: String,
        index: Int? = null,
    )

    suspend fun removeFavoriteWeatherLocation(weatherLocationId: String)

    /**
     * replace a favorite weather location
     * index is kept
     */
    suspend fun replaceFavoriteWeatherLocation(oldWeatherLocationId: String, newWeatherLocationId: String)

    /**
     * update weather information of current location
     */
    suspend fun updateCurrentLocationWeather()

    /**
     * update weather information for all favorites
     */
    suspend fun updateFavoritesWeather()
}
