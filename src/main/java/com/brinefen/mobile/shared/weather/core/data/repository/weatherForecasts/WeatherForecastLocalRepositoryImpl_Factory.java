/*
 * Creates WeatherForecastLocalRepositoryImpl from a StateForecastMappingDao, a WeatherDao and a
 * WeatherDataSource. The factory built by create stores a Provider for each of them. get resolves
 * the three in that order and forwards them to newInstance, which constructs the repository.
 * newInstance can be called on its own when the three objects are already available, and each call
 * yields a new instance.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts;

import com.brinefen.mobile.shared.weather.core.database.dao.StateForecastMappingDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherDao;

import df.WeatherDataSource;

import tq.Provider;

public final class WeatherForecastLocalRepositoryImpl_Factory implements Provider<WeatherForecastLocalRepositoryImpl> {
  private final Provider<StateForecastMappingDao> stateForecastMappingDaoProvider;

  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<WeatherDataSource> wetterDataSourceProvider;

  private WeatherForecastLocalRepositoryImpl_Factory(
      Provider<StateForecastMappingDao> stateForecastMappingDaoProvider,
      Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherDataSource> wetterDataSourceProvider) {
    this.stateForecastMappingDaoProvider = stateForecastMappingDaoProvider;
    this.weatherDaoProvider = weatherDaoProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public WeatherForecastLocalRepositoryImpl get() {
    return newInstance(stateForecastMappingDaoProvider.get(), weatherDaoProvider.get(), wetterDataSourceProvider.get());
  }

  public static WeatherForecastLocalRepositoryImpl_Factory create(
      Provider<StateForecastMappingDao> stateForecastMappingDaoProvider,
      Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherDataSource> wetterDataSourceProvider) {
    return new WeatherForecastLocalRepositoryImpl_Factory(stateForecastMappingDaoProvider, weatherDaoProvider, wetterDataSourceProvider);
  }

  /**
   * Argument order follows the repository constructor: mapping DAO, then weather DAO, then data
   * source. get and create use the same order, so a change to the constructor has to be reflected
   * in all three.
   */
  public static WeatherForecastLocalRepositoryImpl newInstance(
      StateForecastMappingDao stateForecastMappingDao, WeatherDao weatherDao,
      WeatherDataSource wetterDataSource) {
    return new WeatherForecastLocalRepositoryImpl(stateForecastMappingDao, weatherDao, wetterDataSource);
  }
}
