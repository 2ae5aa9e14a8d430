/*
 * Builds SaveWeatherTextsUseCase objects around the WeatherTextDao that its stored c_2 source
 * yields each time get() runs.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextDao;

public final class SaveWeatherTextsUseCase_Factory implements c_2<SaveWeatherTextsUseCase> {
  private final c_2<WeatherTextDao> weatherTextDaoProvider;

  public SaveWeatherTextsUseCase_Factory(c_2<WeatherTextDao> weatherTextDaoProvider) {
    this.weatherTextDaoProvider = weatherTextDaoProvider;
  }

  public static SaveWeatherTextsUseCase_Factory create(
      c_2<WeatherTextDao> weatherTextDaoProvider) {
    return new SaveWeatherTextsUseCase_Factory(weatherTextDaoProvider);
  }

  /**
   * Accepts an a_2 source instead and converts it with d_2.a before storing it.
   */
  public static SaveWeatherTextsUseCase_Factory create(
      a_2<WeatherTextDao> weatherTextDaoProvider) {
    return new SaveWeatherTextsUseCase_Factory(d_2.a(weatherTextDaoProvider));
  }

  public static SaveWeatherTextsUseCase newInstance(WeatherTextDao weatherTextDao) {
    return new SaveWeatherTextsUseCase(weatherTextDao);
  }

  @Override
  public SaveWeatherTextsUseCase get() {
    // There is no caching: every call reads the source again and constructs a fresh use case.
    return newInstance(weatherTextDaoProvider.get());
  }
}
