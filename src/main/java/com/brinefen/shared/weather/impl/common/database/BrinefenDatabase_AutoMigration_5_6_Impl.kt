/*
 * Upgrades version 5 to 6 by adding a nullable external_video_url column to webcams, so existing
 * rows read NULL there and no rows are rewritten.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class BrinefenDatabase_AutoMigration_5_6_Impl() : Migration(5, 6) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("ALTER TABLE `webcams` ADD COLUMN `external_video_url` TEXT DEFAULT NULL")
  }
}
