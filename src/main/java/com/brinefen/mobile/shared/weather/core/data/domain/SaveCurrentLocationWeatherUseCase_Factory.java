/*
 * Builds a SaveCurrentLocationWeatherUseCase from two sources held since construction: get() pulls
 * a SaveWeatherUseCase and a WeatherDataSource from them and hands both to newInstance, which
 * calls the constructor. create is a static alternative to the constructor. newInstance can be
 * used on its own when both dependencies are already at hand.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import Kb.c_2;

import datasource.WeatherDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveCurrentLocationWeatherUseCase_Factory implements c_2 {
  private final c_2<SaveWeatherUseCase> saveWeatherUseCaseProvider;

  private final c_2<WeatherDataSource> wetterDataSourceProvider;

  public SaveCurrentLocationWeatherUseCase_Factory(
      c_2<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      c_2<WeatherDataSource> wetterDataSourceProvider) {
    this.saveWeatherUseCaseProvider = saveWeatherUseCaseProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public SaveCurrentLocationWeatherUseCase get() {
    // Each call asks both sources again and constructs a new use case, because this class keeps no
    // instance of its own.
    return newInstance(saveWeatherUseCaseProvider.get(), wetterDataSourceProvider.get());
  }

  public static SaveCurrentLocationWeatherUseCase_Factory create(
      c_2<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      c_2<WeatherDataSource> wetterDataSourceProvider) {
    return new SaveCurrentLocationWeatherUseCase_Factory(saveWeatherUseCaseProvider, wetterDataSourceProvider);
  }

  public static SaveCurrentLocationWeatherUseCase newInstance(SaveWeatherUseCase saveWeatherUseCase,
      WeatherDataSource wetterDataSource) {
    return new SaveCurrentLocationWeatherUseCase(saveWeatherUseCase, wetterDataSource);
  }
}
