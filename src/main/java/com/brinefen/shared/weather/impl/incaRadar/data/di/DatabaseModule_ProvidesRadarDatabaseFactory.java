package com.brinefen.shared.weather.impl.incaRadar.data.di;

import android.content.Context;

import cb.a_2;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;

import zr.e_2;

/**
 * Builds the radar database from a context; each get calls the module again, so whether one
 * database is shared depends on DatabaseModule or binding scope.
 */
public final class DatabaseModule_ProvidesRadarDatabaseFactory implements e_2<RadarDatabase> {
  private final e_2<Context> contextProvider;

  private DatabaseModule_ProvidesRadarDatabaseFactory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RadarDatabase get() {
    return providesRadarDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesRadarDatabaseFactory create(
      e_2<Context> contextProvider) {
    return new DatabaseModule_ProvidesRadarDatabaseFactory(contextProvider);
  }

  public static RadarDatabase providesRadarDatabase(Context context) {
    RadarDatabase database = DatabaseModule.INSTANCE.providesRadarDatabase(context);
    // The database is passed to a_2.b before it is returned.
    a_2.b(database);
    return database;
  }
}
