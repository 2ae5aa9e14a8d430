/*
 * Supplies a StateForecastMappingDao: each get() resolves BrinefenDatabase through
 * databaseProvider and delegates to the module's providesStateForecastMappingDao, whose result
 * must not be null.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.StateForecastMappingDao;


public final class DaosModule_ProvidesStateForecastMappingDaoFactory implements Factory<StateForecastMappingDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesStateForecastMappingDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StateForecastMappingDao get() {
    return providesStateForecastMappingDao(databaseProvider.get());
  }

  /**
   * Stores the provider without calling it, so creating the factory does not touch the database.
   */
  public static DaosModule_ProvidesStateForecastMappingDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesStateForecastMappingDaoFactory(databaseProvider);
  }

  public static StateForecastMappingDao providesStateForecastMappingDao(BrinefenDatabase database) {
    StateForecastMappingDao dao = DaosModule.INSTANCE.providesStateForecastMappingDao(database);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
