package com.brinefen.shared.weather.impl.common.database.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase;


/**
 * Builds a BrinefenDatabaseUseCase from a provider of the database; each get() call creates a new
 * use case instance rather than caching one.
 */
public final class BrinefenDatabaseUseCase_Factory implements dagger.internal.Factory {
  private final Provider<BrinefenDatabase> databaseProvider;

  private BrinefenDatabaseUseCase_Factory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BrinefenDatabaseUseCase get() {
    // The database is pulled from the provider at call time, not at construction.
    return newInstance(databaseProvider.get());
  }

  public static BrinefenDatabaseUseCase_Factory create(Provider<BrinefenDatabase> databaseProvider) {
    return new BrinefenDatabaseUseCase_Factory(databaseProvider);
  }

  /**
   * Static entry point so callers can build the use case without a factory instance.
   */
  public static BrinefenDatabaseUseCase newInstance(BrinefenDatabase database) {
    return new BrinefenDatabaseUseCase(database);
  }
}
