/*
 * Supplies a WeatherLocationWeatherStationDao: get() reads BrinefenDatabase from databaseProvider
 * at call time and hands it to DaosModule.INSTANCE.providesWeatherLocationWeatherStationDao, whose
 * result is checked for null before it is returned.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao;


public final class DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory implements Factory<WeatherLocationWeatherStationDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherLocationWeatherStationDao get() {
    // Because the database is resolved on each call, the factory can exist before the database is
    // ready.
    return providesWeatherLocationWeatherStationDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory(databaseProvider);
  }

  public static WeatherLocationWeatherStationDao providesWeatherLocationWeatherStationDao(
      BrinefenDatabase database) {
    WeatherLocationWeatherStationDao dao = DaosModule.INSTANCE.providesWeatherLocationWeatherStationDao(database);
    // A null DAO from the module throws NullPointerException, so get() never returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
