/*
 * Runs no SQL, so the step from 3 to 4 changes only the stored schema version.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class BrinefenDatabase_AutoMigration_3_4_Impl() : Migration(3, 4) {
  public override fun migrate(connection: SQLiteConnection): Unit {
  }
}
