/*
 * Returns a WeatherStationDao built by DaosModule.INSTANCE.providesWeatherStationDao from the
 * BrinefenDatabase its provider gives at each get().
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao;


public final class DaosModule_ProvidesWeatherStationDaoFactory implements Factory<WeatherStationDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherStationDaoFactory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherStationDao get() {
    return providesWeatherStationDao(databaseProvider.get());
  }

  /**
   * Leaves the provider uncalled until get(), so building the factory does not open the database.
   */
  public static DaosModule_ProvidesWeatherStationDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherStationDaoFactory(databaseProvider);
  }

  public static WeatherStationDao providesWeatherStationDao(BrinefenDatabase database) {
    WeatherStationDao dao = DaosModule.INSTANCE.providesWeatherStationDao(database);
    // A null result throws NullPointerException, so callers of get() never see null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
