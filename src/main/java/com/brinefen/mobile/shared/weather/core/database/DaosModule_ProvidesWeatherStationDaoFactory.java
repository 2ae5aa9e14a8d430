/*
 * Supplies WeatherStationDao instances by feeding a BrinefenDatabase from its provider into
 * DaosModule.INSTANCE.providesWeatherStationDao, with NullChecks applied to the returned DAO.
 */
package com.brinefen.mobile.shared.weather.core.database;

import a0.NullChecks;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherStationDao;

import tq.Provider;

public final class DaosModule_ProvidesWeatherStationDaoFactory implements Provider<WeatherStationDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherStationDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherStationDao get() {
    // Nothing is cached here: each call asks databaseProvider again and builds through the static
    // method below.
    return providesWeatherStationDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherStationDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherStationDaoFactory(databaseProvider);
  }

  public static WeatherStationDao providesWeatherStationDao(BrinefenDatabase database) {
    WeatherStationDao dao = DaosModule.INSTANCE.providesWeatherStationDao(database);
    // The check sits in the static method, so get() and direct static callers both go through the
    // same NullChecks step.
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
