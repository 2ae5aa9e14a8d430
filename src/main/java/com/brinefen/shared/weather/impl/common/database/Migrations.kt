/*
 * Defines a 1 to 2 migration that adds a non-null updated_at column to weathers and fills the
 * existing rows with 0.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE weathers ADD COLUMN updated_at INT DEFAULT 0 NOT NULL")
    }
}
