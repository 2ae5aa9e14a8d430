/*
 * Declares the abstract Room database type and holds hand-written migrations that take a version 1
 * database to version 3, first adding a composite index and then rescaling stored timestamps.
 */
package com.brinefen.usage_tracking.handlers.database_handler

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

public abstract class UsageTrackingDatabase : RoomDatabase() {

    companion object {
        /**
         * Creates the same index that the version 3 schema creates and validates, so upgraded
         * databases pass schema validation.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE INDEX events_event_created_at_idx ON  events(event, created_at)")
            }
        }

        // Scales every stored created_at value by 1000.
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Runs once per upgrade from version 2, so a stored 5 becomes 5000.
                db.execSQL("UPDATE events SET created_at = created_at * 1000")
            }
        }
    }
}
