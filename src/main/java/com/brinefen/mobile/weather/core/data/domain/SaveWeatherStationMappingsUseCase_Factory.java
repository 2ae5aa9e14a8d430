/*
 * Builds SaveWeatherStationMappingsUseCase objects around a single
 * WeatherLocationWeatherStationDao taken from a stored c_2 source; get() reads that source on
 * every call and passes the result to newInstance.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWeatherStationDao;

public final class SaveWeatherStationMappingsUseCase_Factory implements c_2<SaveWeatherStationMappingsUseCase> {
  private final c_2<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider;

  public SaveWeatherStationMappingsUseCase_Factory(
      c_2<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider) {
    this.weatherLocationWeatherStationDaoProvider = weatherLocationWeatherStationDaoProvider;
  }

  public static SaveWeatherStationMappingsUseCase_Factory create(
      c_2<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider) {
    return new SaveWeatherStationMappingsUseCase_Factory(weatherLocationWeatherStationDaoProvider);
  }

  /**
   * Adapts an a_2 source with d_2.a so it fits the c_2 field, then builds a new factory.
   */
  public static SaveWeatherStationMappingsUseCase_Factory create(
      a_2<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider) {
    return new SaveWeatherStationMappingsUseCase_Factory(d_2.a(weatherLocationWeatherStationDaoProvider));
  }

  public static SaveWeatherStationMappingsUseCase newInstance(
      WeatherLocationWeatherStationDao weatherLocationWeatherStationDao) {
    return new SaveWeatherStationMappingsUseCase(weatherLocationWeatherStationDao);
  }

  @Override
  public SaveWeatherStationMappingsUseCase get() {
    // A new use case is made on each call; whether the DAO is shared between them depends only on
    // what the source returns.
    return newInstance(weatherLocationWeatherStationDaoProvider.get());
  }
}
