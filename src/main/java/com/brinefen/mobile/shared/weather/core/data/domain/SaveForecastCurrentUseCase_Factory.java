/*
 * Builds SaveForecastCurrentUseCase objects around a ForecastCurrentDao. get() resolves the stored
 * DAO provider and passes the result to newInstance(), which calls the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.database.dao.ForecastCurrentDao;

import tq.Provider;

public final class SaveForecastCurrentUseCase_Factory implements Provider<SaveForecastCurrentUseCase> {
  private final Provider<ForecastCurrentDao> forecastCurrentDaoProvider;

  /**
   * No null check here: a null provider is stored and only surfaces as a NullPointerException on
   * the first get().
   */
  private SaveForecastCurrentUseCase_Factory(
      Provider<ForecastCurrentDao> forecastCurrentDaoProvider) {
    this.forecastCurrentDaoProvider = forecastCurrentDaoProvider;
  }

  @Override
  public SaveForecastCurrentUseCase get() {
    return newInstance(forecastCurrentDaoProvider.get());
  }

  public static SaveForecastCurrentUseCase_Factory create(
      Provider<ForecastCurrentDao> forecastCurrentDaoProvider) {
    return new SaveForecastCurrentUseCase_Factory(forecastCurrentDaoProvider);
  }

  public static SaveForecastCurrentUseCase newInstance(ForecastCurrentDao forecastCurrentDao) {
    return new SaveForecastCurrentUseCase(forecastCurrentDao);
  }
}
