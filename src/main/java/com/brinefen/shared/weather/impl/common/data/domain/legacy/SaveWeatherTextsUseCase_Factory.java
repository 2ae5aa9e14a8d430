/*
 * Gives Dagger's Factory interface a way to build SaveWeatherTextsUseCase objects from one
 * WeatherTextDao provider. get() reads the provider on each call, and newInstance constructs a new
 * use case from the DAO it returns.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao;


public final class SaveWeatherTextsUseCase_Factory implements dagger.internal.Factory {
  private final Provider<WeatherTextDao> weatherTextDaoProvider;

  private SaveWeatherTextsUseCase_Factory(Provider<WeatherTextDao> weatherTextDaoProvider) {
    this.weatherTextDaoProvider = weatherTextDaoProvider;
  }

  @Override
  public SaveWeatherTextsUseCase get() {
    // The DAO is resolved here, not in create.
    return newInstance(weatherTextDaoProvider.get());
  }

  public static SaveWeatherTextsUseCase_Factory create(
      Provider<WeatherTextDao> weatherTextDaoProvider) {
    return new SaveWeatherTextsUseCase_Factory(weatherTextDaoProvider);
  }

  public static SaveWeatherTextsUseCase newInstance(WeatherTextDao weatherTextDao) {
    return new SaveWeatherTextsUseCase(weatherTextDao);
  }
}
