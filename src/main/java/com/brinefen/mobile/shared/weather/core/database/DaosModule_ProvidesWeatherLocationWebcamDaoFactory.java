/*
 * Hands out WeatherLocationWebcamDao objects: each get() fetches a BrinefenDatabase from the held
 * provider and routes it through the static providesWeatherLocationWebcamDao, which delegates to
 * DaosModule.INSTANCE and passes the result to NullChecks.
 */
package com.brinefen.mobile.shared.weather.core.database;

import a0.NullChecks;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWebcamDao;

import tq.Provider;

public final class DaosModule_ProvidesWeatherLocationWebcamDaoFactory implements Provider<WeatherLocationWebcamDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherLocationWebcamDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherLocationWebcamDao get() {
    // The database is requested from the provider again on every call, and this factory keeps no
    // DAO between calls.
    return providesWeatherLocationWebcamDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherLocationWebcamDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherLocationWebcamDaoFactory(databaseProvider);
  }

  /**
   * Static, so a caller that already holds a database can get the DAO without a factory.
   */
  public static WeatherLocationWebcamDao providesWeatherLocationWebcamDao(BrinefenDatabase database) {
    WeatherLocationWebcamDao dao = DaosModule.INSTANCE.providesWeatherLocationWebcamDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
