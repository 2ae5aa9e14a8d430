package com.brinefen.shared.weather.impl.common.database;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao;

import cb.NullChecks;
import zr.Provider;

/**
 * Supplies a WeatherLocationDao; every get() asks databaseProvider for the database again, so
 * instance reuse is decided there.
 */
public final class DaosModule_ProvidesWeatherLocationDaoFactory implements Provider<WeatherLocationDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherLocationDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherLocationDao get() {
    return providesWeatherLocationDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherLocationDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherLocationDaoFactory(databaseProvider);
  }

  /**
   * A null DAO from the module throws here rather than reaching the classes that depend on it.
   */
  public static WeatherLocationDao providesWeatherLocationDao(BrinefenDatabase database) {
    WeatherLocationDao dao = DaosModule.INSTANCE.providesWeatherLocationDao(database);
    NullChecks.checkNotNull(dao);
    return dao;
  }
}
