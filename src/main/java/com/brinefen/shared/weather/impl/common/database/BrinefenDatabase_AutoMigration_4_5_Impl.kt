/*
 * Upgrades a version 4 database to 5 by creating the precipitation_analyses table. Because of IF
 * NOT EXISTS, the step still succeeds when that table is already present.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class BrinefenDatabase_AutoMigration_4_5_Impl() : Migration(4, 5) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `precipitation_analyses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` INTEGER, `country_id` INTEGER, `is_current` INTEGER, `thumb_url` TEXT, `detail_url` TEXT, `full_url` TEXT)")
  }
}
