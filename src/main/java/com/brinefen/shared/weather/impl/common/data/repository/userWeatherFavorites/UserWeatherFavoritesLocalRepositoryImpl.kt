/*
 * Implements the local favorites store on top of WetterDataSource by passing each call straight
 * through to it. The one-shot read takes the first value of the same flow that the observable read
 * returns.
 */
package com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class UserWeatherFavoritesLocalRepositoryImpl(
    private val wetterDataSource: WetterDataSource,
) : UserWeatherFavoritesLocalRepository {
    override suspend fun getFavoriteWeatherLocationIds(): List<String> {
        // first() suspends until the flow emits once and then stops collecting, so the result is a
        // snapshot that does not follow later writes.
        return wetterDataSource.favoriteIdsFlow().first()
    }

    override fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String>> {
        return wetterDataSource.favoriteIdsFlow()
    }

    override suspend fun addFavoriteWeatherLocation(id: String, position: Int?) {
        wetterDataSource.addFavoriteId(id, position)
    }

    override suspend fun setFavoriteWeatherLocations(ids: List<String>) {
        wetterDataSource.setFavoriteIds(ids)
    }

    override suspend fun removeFavoriteWeatherLocation(id: String) {
        wetterDataSource.removeFavoriteId(id)
    }
}
