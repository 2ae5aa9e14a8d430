/*
 * Implements local favorites storage on top of WetterDataSource. Reads come from its favorite-id
 * flow, and replacing the whole list calls setFavoriteIds directly. Adding or removing one id
 * builds an action object and passes it with the data source's dispatcher to DispatchHelper.
 * Single edits therefore take the dispatcher path, while a bulk replacement does not.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites

import df.AddFavoriteWeatherLocationAction
import df.RemoveFavoriteWeatherLocationAction
import df.WetterDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import sc.DispatchHelper

class UserWeatherFavoritesLocalRepositoryImpl(
    private val wetterDataSource: WetterDataSource,
) : UserWeatherFavoritesLocalRepository {

    /**
     * first() suspends until the flow emits, returns that single list and stops collecting, giving
     * a one-time snapshot.
     */
    override suspend fun getFavoriteWeatherLocationIds(): List<String> = wetterDataSource.favoriteIdsFlow.first()

    /**
     * Returns the data source's flow itself, so collectors see every later change to the stored
     * ids.
     */
    override fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String>> = wetterDataSource.favoriteIdsFlow

    override suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String>) {
        wetterDataSource.setFavoriteIds(weatherLocationIds)
    }

    override suspend fun addFavoriteWeatherLocation(weatherLocationId: String, index: Int?) {
        // The index is passed through unchanged, null included, so the action decides where the id
        // lands.
        DispatchHelper.dispatch(
            wetterDataSource.dispatcher,
            AddFavoriteWeatherLocationAction(
                wetterDataSource,
                weatherLocationId,
                index,
                null,
            ),
        )
    }

    override suspend fun removeFavoriteWeatherLocation(weatherLocationId: String) {
        DispatchHelper.dispatch(
            wetterDataSource.dispatcher,
            RemoveFavoriteWeatherLocationAction(wetterDataSource, weatherLocationId, null),
        )
    }
}
