/*
 * Yields a WeatherTextDao on each get() by resolving BrinefenDatabase through databaseProvider and
 * forwarding it to the module's providesWeatherTextDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao;


public final class DaosModule_ProvidesWeatherTextDaoFactory implements Factory<WeatherTextDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherTextDaoFactory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherTextDao get() {
    // Nothing is cached here; whether calls share one DAO is up to the provider and the module.
    return providesWeatherTextDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherTextDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherTextDaoFactory(databaseProvider);
  }

  public static WeatherTextDao providesWeatherTextDao(BrinefenDatabase database) {
    WeatherTextDao dao = DaosModule.INSTANCE.providesWeatherTextDao(database);
    // A null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
