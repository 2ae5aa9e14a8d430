/*
 * Builds SaveForecastLongUseCase objects from a ForecastLongForWeatherDao provider and a
 * ForecastLongIntervalDao provider. create() stores both providers in a new factory. Each get()
 * resolves them and passes the two DAOs to newInstance() in the order the constructor expects.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherDao;
import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongIntervalDao;

import tq.Provider;

public final class SaveForecastLongUseCase_Factory implements Provider<SaveForecastLongUseCase> {
  private final Provider<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider;

  private final Provider<ForecastLongIntervalDao> forecastLongIntervalDaoProvider;

  private SaveForecastLongUseCase_Factory(
      Provider<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider,
      Provider<ForecastLongIntervalDao> forecastLongIntervalDaoProvider) {
    this.forecastLongForWeatherDaoProvider = forecastLongForWeatherDaoProvider;
    this.forecastLongIntervalDaoProvider = forecastLongIntervalDaoProvider;
  }

  @Override
  public SaveForecastLongUseCase get() {
    // Java evaluates arguments left to right, so the ForecastLongForWeatherDao provider is asked
    // before the interval DAO provider; if the first throws, the second is never asked.
    return newInstance(forecastLongForWeatherDaoProvider.get(), forecastLongIntervalDaoProvider.get());
  }

  public static SaveForecastLongUseCase_Factory create(
      Provider<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider,
      Provider<ForecastLongIntervalDao> forecastLongIntervalDaoProvider) {
    return new SaveForecastLongUseCase_Factory(forecastLongForWeatherDaoProvider, forecastLongIntervalDaoProvider);
  }

  /**
   * The two DAO parameters have different types, so swapping them fails to compile instead of
   * silently miswiring.
   */
  public static SaveForecastLongUseCase newInstance(
      ForecastLongForWeatherDao forecastLongForWeatherDao,
      ForecastLongIntervalDao forecastLongIntervalDao) {
    return new SaveForecastLongUseCase(forecastLongForWeatherDao, forecastLongIntervalDao);
  }
}
