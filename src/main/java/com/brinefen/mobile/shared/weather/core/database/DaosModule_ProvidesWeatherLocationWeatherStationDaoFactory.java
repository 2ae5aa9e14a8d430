/*
 * Supplies a WeatherLocationWeatherStationDao on demand: get() pulls a BrinefenDatabase from the
 * stored provider and hands it to providesWeatherLocationWeatherStationDao, which asks
 * DaosModule.INSTANCE for the DAO and passes it to NullChecks.checkNotNullFromProvides before
 * returning it.
 */
package com.brinefen.mobile.shared.weather.core.database;

import a0.NullChecks;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWeatherStationDao;

import tq.Provider;

public final class DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory implements Provider<WeatherLocationWeatherStationDao> {
  /**
   * Asked once per get(), so whether callers share one database depends on this provider, not on
   * this factory.
   */
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherLocationWeatherStationDao get() {
    return providesWeatherLocationWeatherStationDao(databaseProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory(databaseProvider);
  }

  public static WeatherLocationWeatherStationDao providesWeatherLocationWeatherStationDao(
      BrinefenDatabase database) {
    WeatherLocationWeatherStationDao dao = DaosModule.INSTANCE.providesWeatherLocationWeatherStationDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
