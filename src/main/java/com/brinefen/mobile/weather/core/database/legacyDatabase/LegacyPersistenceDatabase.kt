package com.brinefen.mobile.weather.core.database.legacyDatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        LegacyFavoriteItemEntity::class,
    ],
    version = 2,
)
/**
 * Version 2 must match the version stored in the existing file.
 */
abstract class LegacyPersistenceDatabase : RoomDatabase() {
    abstract fun favoriteItemDao(): LegacyFavoriteItemDao
}
