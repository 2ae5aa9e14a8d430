/*
 * Declares a store of favourite weather location ids. It exposes three read flows, and suspending
 * calls add, remove, replace or overwrite those ids. Two update calls take no arguments and return
 * nothing, so callers see their effect only through the flows.
 */
package com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites

import com.brinefen.shared.weather.domain.common.model.UserFavorite
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

interface UserWeatherFavoritesRepository {
    val favorites: Flow<Result2<List<UserFavorite>>>
    val favoriteWeatherLocationIdsFlow: Flow<List<String>>
    val userFavoriteLocationIdsFlow: Flow<List<String>>

    suspend fun updateFavoritesWeather()
    suspend fun updateCurrentLocationWeather()

    /**
     * Takes a whole list of ids, in contrast to the single-id add, remove and replace calls below.
     */
    suspend fun setFavoriteWeatherLocations(ids: List<String>)

    /**
     * With no index given the call falls back to its default of null for index.
     */
    suspend fun addFavoriteWeatherLocation(weatherLocationId: String, index: Int? = null)
    suspend fun removeFavoriteWeatherLocation(weatherLocationId: String)
    suspend fun getFavoriteWeatherLocationIds(): List<String>
    /**
     * Takes both the id to drop and the id to put in its place.
     */
    suspend fun replaceFavoriteWeatherLocation(oldId: String, newId: String)
}
