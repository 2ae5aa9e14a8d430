package com.brinefen.mobile.weather.core.database.domain;

import com.brinefen.mobile.weather.core.database.BrinefenDatabase;

import injection.Factory;

import inject.Provider;

/**
 * Builds a new BrinefenDatabaseUseCase on every get(); the database comes from the provider each
 * time, so sharing depends on how that provider is scoped.
 */
public final class BrinefenDatabaseUseCase_Factory implements Factory<BrinefenDatabaseUseCase> {
  private final Provider<BrinefenDatabase> databaseProvider;

  public BrinefenDatabaseUseCase_Factory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BrinefenDatabaseUseCase get() {
    return newInstance(databaseProvider.get());
  }

  public static BrinefenDatabaseUseCase_Factory create(Provider<BrinefenDatabase> databaseProvider) {
    return new BrinefenDatabaseUseCase_Factory(databaseProvider);
  }

  /**
   * Static entry point so callers holding a database can build the use case without a provider.
   */
  public static BrinefenDatabaseUseCase newInstance(BrinefenDatabase database) {
    return new BrinefenDatabaseUseCase(database);
  }
}
