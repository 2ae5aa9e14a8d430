/*
 * Yields a ForecastCurrentDao each time get() runs, by resolving BrinefenDatabase through the
 * stored provider and delegating to DaosModule.INSTANCE.providesForecastCurrentDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.ForecastCurrentDao;


public final class DaosModule_ProvidesForecastCurrentDaoFactory implements Factory<ForecastCurrentDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesForecastCurrentDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForecastCurrentDao get() {
    return providesForecastCurrentDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesForecastCurrentDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesForecastCurrentDaoFactory(databaseProvider);
  }

  /**
   * Callable directly when a database is already at hand; get() also goes through it, so both
   * paths share the same null check.
   */
  public static ForecastCurrentDao providesForecastCurrentDao(BrinefenDatabase database) {
    ForecastCurrentDao dao = DaosModule.INSTANCE.providesForecastCurrentDao(database);
    // Fails with NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
