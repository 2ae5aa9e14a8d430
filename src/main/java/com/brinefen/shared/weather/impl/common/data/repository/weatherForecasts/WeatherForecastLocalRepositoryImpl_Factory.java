/*
 * Produces WeatherForecastLocalRepositoryImpl instances from three providers: a
 * StateForecastMappingDao, a WeatherDao and a WetterDataSource. create wraps the providers, get()
 * resolves all three per call in that order, and newInstance passes them to the repository
 * constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;
import com.brinefen.shared.weather.impl.common.database.dao.StateForecastMappingDao;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao;


public final class WeatherForecastLocalRepositoryImpl_Factory implements Provider {
  /**
   * The mapping DAO comes first in every parameter list here, ahead of the WeatherDao.
   */
  private final Provider<StateForecastMappingDao> stateForecastMappingDaoProvider;

  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<WetterDataSource> wetterDataSourceProvider;

  /**
   * Private; the factory is reached only through create.
   */
  private WeatherForecastLocalRepositoryImpl_Factory(
      Provider<StateForecastMappingDao> stateForecastMappingDaoProvider,
      Provider<WeatherDao> weatherDaoProvider,
      Provider<WetterDataSource> wetterDataSourceProvider) {
    this.stateForecastMappingDaoProvider = stateForecastMappingDaoProvider;
    this.weatherDaoProvider = weatherDaoProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public WeatherForecastLocalRepositoryImpl get() {
    // A fresh repository is built on each call. Whether the two DAOs and the data source are
    // shared across calls depends on how their providers are scoped.
    return newInstance(stateForecastMappingDaoProvider.get(), weatherDaoProvider.get(), wetterDataSourceProvider.get());
  }

  public static WeatherForecastLocalRepositoryImpl_Factory create(
      Provider<StateForecastMappingDao> stateForecastMappingDaoProvider,
      Provider<WeatherDao> weatherDaoProvider,
      Provider<WetterDataSource> wetterDataSourceProvider) {
    return new WeatherForecastLocalRepositoryImpl_Factory(stateForecastMappingDaoProvider, weatherDaoProvider, wetterDataSourceProvider);
  }

  /**
   * A direct construction path that takes already-resolved DAOs and the data source in the
   * constructor's order.
   */
  public static WeatherForecastLocalRepositoryImpl newInstance(
      StateForecastMappingDao stateForecastMappingDao, WeatherDao weatherDao,
      WetterDataSource wetterDataSource) {
    return new WeatherForecastLocalRepositoryImpl(stateForecastMappingDao, weatherDao, wetterDataSource);
  }
}
