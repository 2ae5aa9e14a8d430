/*
 * Builds the BrinefenDatabase from an Android Context: get() obtains the Context from
 * contextProvider and passes it to DatabaseModule.INSTANCE.providesBrinefenDatabase, then hands
 * the database to NullChecks before returning it.
 */
package com.brinefen.mobile.shared.weather.core.database;

import a0.NullChecks;

import android.content.Context;

import tq.Provider;

public final class DatabaseModule_ProvidesBrinefenDatabaseFactory implements Provider<BrinefenDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesBrinefenDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrinefenDatabase get() {
    // This factory keeps no database, so whether repeated calls share one instance is decided
    // outside it.
    return providesBrinefenDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesBrinefenDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesBrinefenDatabaseFactory(contextProvider);
  }

  public static BrinefenDatabase providesBrinefenDatabase(Context context) {
    BrinefenDatabase database = DatabaseModule.INSTANCE.providesBrinefenDatabase(context);
    NullChecks.checkNotNullFromProvides(database);
    return database;
  }
}
