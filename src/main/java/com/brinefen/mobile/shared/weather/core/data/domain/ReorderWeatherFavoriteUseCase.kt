/*
 * Moves one favorite from fromIndex to toIndex, saves the new order as a list of location ids, and
 * returns the reordered list.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.shared.weather.core.model.UserFavorite

class ReorderWeatherFavoriteUseCase(
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) {
    suspend operator fun invoke(
        userFavorites: List<UserFavorite>,
        fromIndex: Int,
        toIndex: Int,
        onBeforeSave: suspend (List<UserFavorite>) -> Unit = {},
    ): List<UserFavorite> {
        // Equal indices return the input as it is, without calling onBeforeSave or writing to the
        // repository.
        if (fromIndex == toIndex) return userFavorites

        val reordered = userFavorites.toMutableList().apply {
            // The item is removed first and then inserted, so toIndex refers to the shortened
            // list. For example, [A,B,C] with 0 to 2 becomes [B,C,A].
            add(toIndex, removeAt(fromIndex))
        }

        // The repository stores the order as a list of location ids
        val serializedOrder = reordered.map { it.locationId }

        // The callback receives the reordered list before the repository write happens.
        onBeforeSave(reordered)

        userWeatherFavoritesRepository.setFavoriteWeatherLocations(
            weatherLocationIds = serializedOrder,
        )
        return reordered
    }
}
