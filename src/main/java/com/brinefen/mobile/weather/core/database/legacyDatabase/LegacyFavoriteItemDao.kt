/*
 * A synchronous read of every favorite row; Room rejects it on the main thread.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase

import androidx.room.Dao
import androidx.room.Query

@Dao
interface LegacyFavoriteItemDao {

    @Query("select * from favoriteWeatherItems")
    fun getFavorites(): List<LegacyFavoriteItemEntity>
}
