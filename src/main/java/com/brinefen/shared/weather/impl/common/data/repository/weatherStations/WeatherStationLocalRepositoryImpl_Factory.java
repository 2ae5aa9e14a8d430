/*
 * Builds WeatherStationLocalRepositoryImpl from two providers of WeatherStationDao. create wraps
 * the providers once; get pulls one DAO from each on every call and passes them to newInstance,
 * which calls the constructor. newInstance can also be called directly by code that already holds
 * both DAOs.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherStations;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao;


public final class WeatherStationLocalRepositoryImpl_Factory implements dagger.internal.Factory {
  private final Provider<WeatherStationDao> weatherStationDaoProvider;

  /**
   * This field has the same type as the field above, so the compiler cannot catch the two being
   * swapped. The constructor, create and newInstance all keep the general DAO first and this one
   * second.
   */
  private final Provider<WeatherStationDao> weatherDetailWeatherStationDaoProvider;

  private WeatherStationLocalRepositoryImpl_Factory(
      Provider<WeatherStationDao> weatherStationDaoProvider,
      Provider<WeatherStationDao> weatherDetailWeatherStationDaoProvider) {
    this.weatherStationDaoProvider = weatherStationDaoProvider;
    this.weatherDetailWeatherStationDaoProvider = weatherDetailWeatherStationDaoProvider;
  }

  @Override
  public WeatherStationLocalRepositoryImpl get() {
    return newInstance(weatherStationDaoProvider.get(), weatherDetailWeatherStationDaoProvider.get());
  }

  public static WeatherStationLocalRepositoryImpl_Factory create(
      Provider<WeatherStationDao> weatherStationDaoProvider,
      Provider<WeatherStationDao> weatherDetailWeatherStationDaoProvider) {
    return new WeatherStationLocalRepositoryImpl_Factory(weatherStationDaoProvider, weatherDetailWeatherStationDaoProvider);
  }

  public static WeatherStationLocalRepositoryImpl newInstance(
      WeatherStationDao weatherStationDao, WeatherStationDao weatherDetailWeatherStationDao) {
    return new WeatherStationLocalRepositoryImpl(weatherStationDao, weatherDetailWeatherStationDao);
  }
}
