/*
 * Room database at schema version 4 with a single favorites entity, upgraded from version 3 by an
 * auto-migration, and exposing its DAO.
 */
package com.brinefen.mobile.weather.core.database_legacy

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import oh.FavoriteDao

@Database(
    entities = [
        FavoriteItemEntity::class,
    ],
    autoMigrations = [
        AutoMigration(
            from = 3,
            to = 4,
        ),
    ],
    version = 4,
)
abstract class LegacyPersistenceDatabase : RoomDatabase() {
    public abstract fun getFavoriteDao(): FavoriteDao
}
