/*
 * Builds SaveForecastShortUseCase objects around a WeatherForecastShortDao obtained from a stored
 * provider; each get() call yields a new use case.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherForecastShortDao;

import tq.Provider;

public final class SaveForecastShortUseCase_Factory implements Provider<SaveForecastShortUseCase> {
  private final Provider<WeatherForecastShortDao> forecastShortDaoProvider;

  private SaveForecastShortUseCase_Factory(
      Provider<WeatherForecastShortDao> forecastShortDaoProvider) {
    this.forecastShortDaoProvider = forecastShortDaoProvider;
  }

  @Override
  public SaveForecastShortUseCase get() {
    // The DAO is resolved on every call, not at creation time, so the provider is consulted once
    // per use case built.
    return newInstance(forecastShortDaoProvider.get());
  }

  public static SaveForecastShortUseCase_Factory create(
      Provider<WeatherForecastShortDao> forecastShortDaoProvider) {
    return new SaveForecastShortUseCase_Factory(forecastShortDaoProvider);
  }

  public static SaveForecastShortUseCase newInstance(WeatherForecastShortDao forecastShortDao) {
    return new SaveForecastShortUseCase(forecastShortDao);
  }
}
