/*
 * Moves schema 1 to 2. Existing weathers rows get updated_at 0, because SQLite requires a default
 * for a NOT NULL column.
 */
package com.brinefen.mobile.weather.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE weathers ADD COLUMN updated_at INT DEFAULT 0 NOT NULL")
    }
}
