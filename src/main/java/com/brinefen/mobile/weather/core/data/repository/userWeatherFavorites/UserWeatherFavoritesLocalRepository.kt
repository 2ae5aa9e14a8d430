/*
 * Interface for the locally stored list of favorite weather location ids: add at an optional
 * position, remove, replace the whole list, or read it once or as a flow.
 */
package com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites

import kotlinx.coroutines.flow.Flow

interface UserWeatherFavoritesLocalRepository {
    suspend fun addFavoriteWeatherLocation(weatherLocationId: String, index: Int? = null)
    suspend fun getFavoriteWeatherLocationIds(): List<String>
    fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String?>?>
    suspend fun removeFavoriteWeatherLocation(weatherLocationId: String)
    suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String?>)
}
