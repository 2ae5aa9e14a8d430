/*
 * Declares Room's migration from schema version 3 to version 4; migrate issues no SQL, so the
 * stored tables pass through unchanged.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase;

import androidx.annotation.NonNull;

import migration.Migration;

import sqlite.SupportSQLiteDatabase;

final class LegacyPersistenceDatabase_AutoMigration_3_4_Impl extends Migration {
  public LegacyPersistenceDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
