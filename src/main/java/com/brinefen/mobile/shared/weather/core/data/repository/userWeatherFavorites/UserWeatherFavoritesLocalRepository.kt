/*
 * Declares local storage for an ordered list of favorite weather location ids, with one-shot and
 * streaming reads, replacement of the whole list, and adding or removing a single id.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites

import kotlinx.coroutines.flow.Flow

interface UserWeatherFavoritesLocalRepository {
    suspend fun getFavoriteWeatherLocationIds(): List<String>

    fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String>>

    suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String>)

    suspend fun addFavoriteWeatherLocation(
        weatherLocationId: String,
        index: Int? = null,
    )

    suspend fun removeFavoriteWeatherLocation(weatherLocationId: String)
}
