/*
 * Supports undoing a favorite deletion by remembering the last removed location id and its
 * position in the list. removeFavorite records the removal, then removes; restoreFavorite re-adds
 * at that index, then forgets it. Only one removal is kept, so a second removal overwrites the
 * first.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository

public class DeleteRestoreWeatherFavoriteManager(
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) {
    public data class RemovedFavorite(
        val weatherLocationId: String,
        val index: Int,
    )

    public var lastRemovedFavorite: RemovedFavorite? = null

    public fun clearLastRemovedFavorite() {
        lastRemovedFavorite = null
    }

    public suspend fun removeFavorite(weatherLocationId: String, index: Int) {
        // Recorded before the repository call, so it is set even if the removal throws.
        lastRemovedFavorite = RemovedFavorite(weatherLocationId, index)
        userWeatherFavoritesRepository.removeFavoriteWeatherLocation(weatherLocationId)
    }

    public suspend fun restoreFavorite() {
        // Returns without a call when nothing is recorded, so a second restore does nothing.
        val removedFavorite = lastRemovedFavorite ?: return
        val (weatherLocationId, index) = removedFavorite
        userWeatherFavoritesRepository.addFavoriteWeatherLocation(weatherLocationId, index)
        clearLastRemovedFavorite()
    }
}
