/*
 * Produces a WeatherTextDao by asking the held BrinefenDatabase provider for a database on each
 * get() and passing it to DaosModule.INSTANCE.providesWeatherTextDao; the result goes to
 * NullChecks before it is returned.
 */
package com.brinefen.mobile.shared.weather.core.database;

import a0.NullChecks;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextDao;

import tq.Provider;

public final class DaosModule_ProvidesWeatherTextDaoFactory implements Provider<WeatherTextDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherTextDaoFactory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherTextDao get() {
    return providesWeatherTextDao(databaseProvider.get());
  }

  /**
   * Static entry point; the private constructor leaves create() as the only way to obtain this
   * factory.
   */
  public static DaosModule_ProvidesWeatherTextDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherTextDaoFactory(databaseProvider);
  }

  public static WeatherTextDao providesWeatherTextDao(BrinefenDatabase database) {
    WeatherTextDao dao = DaosModule.INSTANCE.providesWeatherTextDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
