/*
 * Builds ForecastLongIntervalDao instances on request by taking BrinefenDatabase from the held
 * provider and delegating to the module's providesForecastLongIntervalDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongIntervalDao;


public final class DaosModule_ProvidesForecastLongIntervalDaoFactory implements Factory<ForecastLongIntervalDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesForecastLongIntervalDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForecastLongIntervalDao get() {
    // The provider is queried on every call, so the factory can be created before any database
    // exists.
    return providesForecastLongIntervalDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesForecastLongIntervalDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesForecastLongIntervalDaoFactory(databaseProvider);
  }

  public static ForecastLongIntervalDao providesForecastLongIntervalDao(BrinefenDatabase database) {
    ForecastLongIntervalDao dao = DaosModule.INSTANCE.providesForecastLongIntervalDao(database);
    // Throws NullPointerException if the module hands back null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
