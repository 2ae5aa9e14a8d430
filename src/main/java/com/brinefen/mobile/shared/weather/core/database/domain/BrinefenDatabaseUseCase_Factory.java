/*
 * Wires a BrinefenDatabase provider to the BrinefenDatabaseUseCase constructor, offering a
 * Provider view through get() plus static create() and newInstance() helpers.
 */
package com.brinefen.mobile.shared.weather.core.database.domain;

import com.brinefen.mobile.shared.weather.core.database.BrinefenDatabase;

import tq.Provider;

/**
 * Builds a new BrinefenDatabaseUseCase on every get(), wrapping the database from the provider.
 */
public final class BrinefenDatabaseUseCase_Factory implements Provider<BrinefenDatabaseUseCase> {
  /**
   * Queried on each get(), so the use case receives whatever database this provider returns at
   * that moment.
   */
  private final Provider<BrinefenDatabase> databaseProvider;

  private BrinefenDatabaseUseCase_Factory(Provider<BrinefenDatabase> databaseProvider) {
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
   * Passes the database straight to the constructor, with no NullChecks call.
   */
  public static BrinefenDatabaseUseCase newInstance(BrinefenDatabase database) {
    return new BrinefenDatabaseUseCase(database);
  }
}
