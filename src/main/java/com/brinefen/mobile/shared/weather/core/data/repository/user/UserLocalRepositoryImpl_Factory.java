/*
 * Builds UserLocalRepositoryImpl from a WeatherDataSource source and a WeatherLocationDao source.
 * create stores both. Each get() reads the data source first, then the DAO, and passes both to
 * newInstance, which calls the constructor with them in that order.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;

import datasource.WeatherDataSource;

import tq.c_2;

public final class UserLocalRepositoryImpl_Factory implements c_2<UserLocalRepositoryImpl> {
  /**
   * Holds the WeatherDataSource source; its name is spelled wetterDataSourceProvider and is used
   * that way throughout this class.
   */
  private final c_2<WeatherDataSource> wetterDataSourceProvider;

  private final c_2<WeatherLocationDao> weatherLocationDaoProvider;

  private UserLocalRepositoryImpl_Factory(c_2<WeatherDataSource> wetterDataSourceProvider,
      c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public UserLocalRepositoryImpl get() {
    // Reading order follows the argument order; each call creates a new UserLocalRepositoryImpl.
    return newInstance(wetterDataSourceProvider.get(), weatherLocationDaoProvider.get());
  }

  public static UserLocalRepositoryImpl_Factory create(
      c_2<WeatherDataSource> wetterDataSourceProvider,
      c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    return new UserLocalRepositoryImpl_Factory(wetterDataSourceProvider, weatherLocationDaoProvider);
  }

  public static UserLocalRepositoryImpl newInstance(WeatherDataSource wetterDataSource,
      WeatherLocationDao weatherLocationDao) {
    return new UserLocalRepositoryImpl(wetterDataSource, weatherLocationDao);
  }
}
