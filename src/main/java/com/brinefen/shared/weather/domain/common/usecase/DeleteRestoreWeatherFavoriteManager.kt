/*
 * Remembers the most recently removed favorite and its list position so that one removal can be
 * undone. removeFavorite records the id and index, then deletes through the repository.
 * restoreFavorite re-adds the id at that index and then clears the record.
 */
package com.brinefen.shared.weather.domain.common.usecase

import com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites.UserWeatherFavoritesRepository

class DeleteRestoreWeatherFavoriteManager(
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) {
    var lastRemovedFavorite: RemovedFavorite? = null

    fun clearLastRemovedFavorite() {
        lastRemovedFavorite = null
    }

    data class RemovedFavorite(val weatherLocationId: String, val index: Int)

    suspend fun removeFavorite(
        weatherLocationId: String,
        previousIndex: Int,
    ) {
        /**
         * Set before the repository call, so the record stays set even if the removal throws.
         */
        lastRemovedFavorite = RemovedFavorite(weatherLocationId, previousIndex)
        userWeatherFavoritesRepository.removeFavoriteWeatherLocation(weatherLocationId = weatherLocationId)
    }

    suspend fun restoreFavorite() {
        val removedFavorite = lastRemovedFavorite
            ?: return
        userWeatherFavoritesRepository.addFavoriteWeatherLocation(
            weatherLocationId = removedFavorite.weatherLocationId,
            index = removedFavorite.index,
        )
        // Cleared only after the add returns, so a repeated restore does nothing and a failed add
        // keeps the record.
        lastRemovedFavorite = null
    }
}
