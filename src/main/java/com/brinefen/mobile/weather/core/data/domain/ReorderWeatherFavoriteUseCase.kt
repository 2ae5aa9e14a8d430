/*
 * Moves one favourite to a new position and passes the new order to the caller's hook. It then
 * saves the reordered location ids and returns the reordered list.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository

class ReorderWeatherFavoriteUseCase(
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) {
    suspend operator fun invoke(
        userFavorites: List<UserFavorite>,
        fromIndex: Int,
        toIndex: Int,
        onBeforeSave: suspend (List<UserFavorite>) -> Unit = {},
    ): List<UserFavorite> {
        // When both indices are equal, the method makes no copy, runs no hook and saves nothing.
        if (fromIndex == toIndex) return userFavorites

        val updatedFavoritesList = userFavorites.toMutableList()
        // The item is removed first, then inserted at toIndex in the shortened list. For example,
        // [A,B,C] moved from 0 to 2 gives [B,C,A].
        val movedItem = updatedFavoritesList.removeAt(fromIndex)
        updatedFavoritesList.add(toIndex, movedItem)

        val updatedFavoriteIds = updatedFavoritesList.map { responseUserFavorite ->
            responseUserFavorite.locationId
        }

        // The hook runs before the repository write.
        onBeforeSave(updatedFavoritesList)
        userWeatherFavoritesRepository.setFavoriteWeatherLocations(updatedFavoriteIds)

        return updatedFavoritesList
    }
}
