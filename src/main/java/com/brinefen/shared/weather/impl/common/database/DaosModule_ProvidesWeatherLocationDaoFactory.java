/*
 * Serves a WeatherLocationDao by resolving BrinefenDatabase from the stored provider on each get()
 * and passing it to the module's providesWeatherLocationDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao;


public final class DaosModule_ProvidesWeatherLocationDaoFactory implements Factory<WeatherLocationDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherLocationDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherLocationDao get() {
    return providesWeatherLocationDao(databaseProvider.get());
  }

  /**
   * With a private constructor, this is the only way to build the factory; the provider is held
   * but not yet invoked.
   */
  public static DaosModule_ProvidesWeatherLocationDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherLocationDaoFactory(databaseProvider);
  }

  public static WeatherLocationDao providesWeatherLocationDao(BrinefenDatabase database) {
    WeatherLocationDao dao = DaosModule.INSTANCE.providesWeatherLocationDao(database);
    // Throws NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
