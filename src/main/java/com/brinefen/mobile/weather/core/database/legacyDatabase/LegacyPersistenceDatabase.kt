package com.brinefen.mobile.weather.core.database.legacyDatabase

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        LegacyFavoriteItemEntity::class,
    ],
    autoMigrations = [
        AutoMigration(from = 3, to = 4),
    ],
    version = 4,
)
/**
 * Version 4 must match the version stored in the existing file; a file at version 3 upgrades
 * through the auto-migration.
 */
abstract class LegacyPersistenceDatabase : RoomDatabase() {
    abstract fun favoriteItemDao(): LegacyFavoriteItemDao
}
