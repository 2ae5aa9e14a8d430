/*
 * Lets Dagger's Factory interface supply SaveWeatherStationMappingsUseCase objects from one
 * WeatherLocationWeatherStationDao provider. get() fetches the DAO on each call and passes it
 * through newInstance to the use case constructor.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao;


public final class SaveWeatherStationMappingsUseCase_Factory implements dagger.internal.Factory {
  private final Provider<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider;

  private SaveWeatherStationMappingsUseCase_Factory(
      Provider<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider) {
    this.weatherLocationWeatherStationDaoProvider = weatherLocationWeatherStationDaoProvider;
  }

  @Override
  public SaveWeatherStationMappingsUseCase get() {
    // Nothing is cached, so every call produces a new use case, whether or not the provider
    // returns the same DAO.
    return newInstance(weatherLocationWeatherStationDaoProvider.get());
  }

  public static SaveWeatherStationMappingsUseCase_Factory create(
      Provider<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider) {
    return new SaveWeatherStationMappingsUseCase_Factory(weatherLocationWeatherStationDaoProvider);
  }

  public static SaveWeatherStationMappingsUseCase newInstance(
      WeatherLocationWeatherStationDao weatherLocationWeatherStationDao) {
    return new SaveWeatherStationMappingsUseCase(weatherLocationWeatherStationDao);
  }
}
