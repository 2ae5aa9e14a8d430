package com.brinefen.shared.weather.impl.common.database;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherForecastShortDao;

import cb.NullChecks;
import zr.Provider;

/**
 * Supplies a WeatherForecastShortDao; the database is fetched from databaseProvider on every
 * get(), so sharing depends on its scope.
 */
public final class DaosModule_ProvidesWeatherForecastShortDaoFactory implements Provider<WeatherForecastShortDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWeatherForecastShortDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherForecastShortDao get() {
    return providesWeatherForecastShortDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherForecastShortDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherForecastShortDaoFactory(databaseProvider);
  }

  /**
   * Fails immediately if the module returns null, instead of the error surfacing at first use.
   */
  public static WeatherForecastShortDao providesWeatherForecastShortDao(BrinefenDatabase database) {
    WeatherForecastShortDao dao = DaosModule.INSTANCE.providesWeatherForecastShortDao(database);
    NullChecks.checkNotNull(dao);
    return dao;
  }
}
