/*
 * Builds SaveWeatherStationsUseCase objects, each wrapping the WeatherStationDao that the stored
 * c_2 source returns at the moment get() is called.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherStationDao;

public final class SaveWeatherStationsUseCase_Factory implements c_2<SaveWeatherStationsUseCase> {
  private final c_2<WeatherStationDao> weatherStationDaoProvider;

  public SaveWeatherStationsUseCase_Factory(c_2<WeatherStationDao> weatherStationDaoProvider) {
    this.weatherStationDaoProvider = weatherStationDaoProvider;
  }

  public static SaveWeatherStationsUseCase_Factory create(
      c_2<WeatherStationDao> weatherStationDaoProvider) {
    return new SaveWeatherStationsUseCase_Factory(weatherStationDaoProvider);
  }

  /**
   * Works like the other create, but first converts the a_2 argument with d_2.a.
   */
  public static SaveWeatherStationsUseCase_Factory create(
      a_2<WeatherStationDao> weatherStationDaoProvider) {
    return new SaveWeatherStationsUseCase_Factory(d_2.a(weatherStationDaoProvider));
  }

  /**
   * Needs no factory, so callers that already hold a WeatherStationDao can skip the source step.
   */
  public static SaveWeatherStationsUseCase newInstance(WeatherStationDao weatherStationDao) {
    return new SaveWeatherStationsUseCase(weatherStationDao);
  }

  @Override
  public SaveWeatherStationsUseCase get() {
    // Reads the source again and builds a fresh use case on every call.
    return newInstance(weatherStationDaoProvider.get());
  }
}
