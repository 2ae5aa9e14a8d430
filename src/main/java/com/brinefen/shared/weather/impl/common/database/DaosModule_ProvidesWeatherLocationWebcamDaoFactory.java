/*
 * Obtains a WeatherLocationWebcamDao by taking the current BrinefenDatabase from its provider on
 * each get() and delegating to DaosModule.INSTANCE.providesWeatherLocationWebcamDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWebcamDao;


public final class DaosModule_ProvidesWeatherLocationWebcamDaoFactory implements Factory<WeatherLocationWebcamDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherLocationWebcamDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherLocationWebcamDao get() {
    return providesWeatherLocationWebcamDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherLocationWebcamDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherLocationWebcamDaoFactory(databaseProvider);
  }

  /**
   * Static route for callers that already hold a database; get() uses it as well, so both share
   * the null check below.
   */
  public static WeatherLocationWebcamDao providesWeatherLocationWebcamDao(
      BrinefenDatabase database) {
    WeatherLocationWebcamDao dao = DaosModule.INSTANCE.providesWeatherLocationWebcamDao(database);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
