/*
 * Declares local storage for an ordered list of favorite weather location ids, with one-shot and
 * observable reads plus add, replace-all and remove writes.
 */
package com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites

import kotlinx.coroutines.flow.Flow

interface UserWeatherFavoritesLocalRepository {

    suspend fun getFavoriteWeatherLocationIds(): List<String>

    fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String>>

    suspend fun addFavoriteWeatherLocation(id: String, position: Int? = null)

    suspend fun setFavoriteWeatherLocations(ids: List<String>)

    suspend fun removeFavoriteWeatherLocation(id: String)
}
