/*
 * Produces a WeatherForecastShortDao on each get() by asking databaseProvider for BrinefenDatabase
 * and delegating to DaosModule.INSTANCE.providesWeatherForecastShortDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherForecastShortDao;


public final class DaosModule_ProvidesWeatherForecastShortDaoFactory implements Factory<WeatherForecastShortDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherForecastShortDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherForecastShortDao get() {
    // No instance is cached in this class; whether calls reuse one DAO depends on the provider and
    // the module.
    return providesWeatherForecastShortDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherForecastShortDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherForecastShortDaoFactory(databaseProvider);
  }

  public static WeatherForecastShortDao providesWeatherForecastShortDao(BrinefenDatabase database) {
    WeatherForecastShortDao dao = DaosModule.INSTANCE.providesWeatherForecastShortDao(database);
    // A null DAO throws NullPointerException rather than being returned.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
