/*
 * Hands out a WeatherDao by pulling BrinefenDatabase from its provider at every get() and
 * forwarding it to DaosModule.INSTANCE.providesWeatherDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao;


public final class DaosModule_ProvidesWeatherDaoFactory implements Factory<WeatherDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherDaoFactory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherDao get() {
    return providesWeatherDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherDaoFactory(databaseProvider);
  }

  /**
   * Usable directly when a database is in hand; get() calls it too, so both paths share the null
   * check.
   */
  public static WeatherDao providesWeatherDao(BrinefenDatabase database) {
    WeatherDao dao = DaosModule.INSTANCE.providesWeatherDao(database);
    // A null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
