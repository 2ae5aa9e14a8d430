/*
 * Declares the Room database at schema version 4, which holds the favorite-id table, is upgraded
 * automatically from version 3 and exposes one favorites DAO.
 */
package com.brinefen.weather.impl.database.legacy

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import app.favorites.FavoriteDao
import app.favorites.FavoriteId

@Database(
    version = 4,
    entities = [
        FavoriteId::class,
    ],
    autoMigrations = [
        AutoMigration(from = 3, to = 4),
    ],
)
internal abstract class LegacyPersistenceDatabase : RoomDatabase() {

    abstract fun favoriteDao(): FavoriteDao

}
