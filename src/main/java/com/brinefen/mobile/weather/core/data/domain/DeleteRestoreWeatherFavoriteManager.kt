/*
 * Keeps a single undo slot for removing a favourite. removeFavorite records the id and list index
 * before asking the repository to remove it, restoreFavorite re-adds that entry at the same index,
 * and a second removal overwrites the slot, so only the latest can be restored.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository

class DeleteRestoreWeatherFavoriteManager(
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository
) {

    data class RemovedFavorite(
        val weatherLocationId: String,
        val index: Int
    )

    var lastRemovedFavorite: RemovedFavorite? = null

    suspend fun removeFavorite(weatherLocationId: String, index: Int) {
        lastRemovedFavorite = RemovedFavorite(weatherLocationId, index)
        userWeatherFavoritesRepository.removeFavoriteWeatherLocation(weatherLocationId)
    }

    suspend fun restoreFavorite() {
        // Does nothing when the slot is empty, so repeated restore calls re-add an entry at most
        // once.
        lastRemovedFavorite?.let {
            userWeatherFavoritesRepository.addFavoriteWeatherLocation(
                weatherLocationId = it.weatherLocationId,
                index = it.index
            )
            // Cleared only after the add returns, so if the add throws, the slot is kept and
            // restore can be tried again.
            clearLastRemovedFavorite()
        }
    }

    fun clearLastRemovedFavorite() {
        lastRemovedFavorite = null
    }
}
