/*
 * Interface over favorite locations that joins the stored id list with the user's favorites and
 * their weather. Besides the reads and writes of the id list, it adds a refresh of the favorites'
 * weather.
 */
package com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites

import resource.Resource
import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import kotlinx.coroutines.flow.Flow

interface UserWeatherFavoritesRepository {
    suspend fun addFavoriteWeatherLocation(weatherLocationId: String, index: Int? = null)
    suspend fun getFavoriteWeatherLocationIds(): List<String>
    fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String?>?>
    fun getFavorites(): Flow<Resource<List<UserFavorite>?>>
    fun getUserFavoriteLocationIdsFlow(): Flow<List<String>>
    suspend fun removeFavoriteWeatherLocation(weatherLocationId: String)
    suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String?>)
    /**
     * Callers that leave out the flag get the current location included in the refresh.
     */
    suspend fun updateFavoritesWeather(includeCurrentLocation: Boolean = true)
}
