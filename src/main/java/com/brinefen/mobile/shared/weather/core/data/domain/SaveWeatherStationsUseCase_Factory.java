/*
 * Builds SaveWeatherStationsUseCase objects from providers of WeatherStationDao and
 * WeatherLocationWeatherStationDao. create() captures both providers in a new factory, and get()
 * resolves them on each call. newInstance() passes the two DAOs straight to the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWeatherStationDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherStationDao;

import tq.Provider;

public final class SaveWeatherStationsUseCase_Factory implements Provider<SaveWeatherStationsUseCase> {
  private final Provider<WeatherStationDao> weatherStationDaoProvider;

  private final Provider<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider;

  private SaveWeatherStationsUseCase_Factory(
      Provider<WeatherStationDao> weatherStationDaoProvider,
      Provider<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider) {
    this.weatherStationDaoProvider = weatherStationDaoProvider;
    this.weatherLocationWeatherStationDaoProvider = weatherLocationWeatherStationDaoProvider;
  }

  @Override
  public SaveWeatherStationsUseCase get() {
    // The station DAO provider is asked first, then the location-station one, following Java's
    // left-to-right argument evaluation; each call builds a new use case.
    return newInstance(weatherStationDaoProvider.get(), weatherLocationWeatherStationDaoProvider.get());
  }

  public static SaveWeatherStationsUseCase_Factory create(
      Provider<WeatherStationDao> weatherStationDaoProvider,
      Provider<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider) {
    return new SaveWeatherStationsUseCase_Factory(weatherStationDaoProvider, weatherLocationWeatherStationDaoProvider);
  }

  /**
   * Builds the use case from DAOs already in hand, bypassing both providers.
   */
  public static SaveWeatherStationsUseCase newInstance(WeatherStationDao weatherStationDao,
      WeatherLocationWeatherStationDao weatherLocationWeatherStationDao) {
    return new SaveWeatherStationsUseCase(weatherStationDao, weatherLocationWeatherStationDao);
  }
}
