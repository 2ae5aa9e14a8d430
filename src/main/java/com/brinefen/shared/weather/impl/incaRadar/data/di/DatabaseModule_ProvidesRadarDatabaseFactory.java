/*
 * Supplies RadarDatabase by passing the Context from its provider to
 * DatabaseModule.INSTANCE.providesRadarDatabase and rejecting a null result. The DAO factories in
 * this package take a RadarDatabase provider as their only input.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;


public final class DatabaseModule_ProvidesRadarDatabaseFactory implements Factory<RadarDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesRadarDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RadarDatabase get() {
    // This class stores no database: each get() reads the Context and calls the module again, so a
    // single instance is shared only if whatever wraps this factory keeps one.
    return providesRadarDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesRadarDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesRadarDatabaseFactory(contextProvider);
  }

  /**
   * Static, so code holding a Context can get the database without a provider and still goes
   * through the null check.
   */
  public static RadarDatabase providesRadarDatabase(Context context) {
    RadarDatabase database = DatabaseModule.INSTANCE.providesRadarDatabase(context);
    // A null database is rejected here, before it is returned.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
