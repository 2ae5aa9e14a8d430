/*
 * Builds UserWeatherFavoritesLocalRepositoryImpl instances from a single WeatherDataSource
 * dependency supplied through a Provider. Callers obtain the factory with create, and each get
 * call pulls a data source from the wrapped provider and hands it to newInstance. newInstance can
 * also be called directly when a data source is already at hand, and every call to it constructs a
 * new repository.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites;

import df.WeatherDataSource;

import tq.Provider;

public final class UserWeatherFavoritesLocalRepositoryImpl_Factory implements Provider<UserWeatherFavoritesLocalRepositoryImpl> {
  private final Provider<WeatherDataSource> wetterDataSourceProvider;

  private UserWeatherFavoritesLocalRepositoryImpl_Factory(
      Provider<WeatherDataSource> wetterDataSourceProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public UserWeatherFavoritesLocalRepositoryImpl get() {
    return newInstance(wetterDataSourceProvider.get());
  }

  public static UserWeatherFavoritesLocalRepositoryImpl_Factory create(
      Provider<WeatherDataSource> wetterDataSourceProvider) {
    return new UserWeatherFavoritesLocalRepositoryImpl_Factory(wetterDataSourceProvider);
  }

  public static UserWeatherFavoritesLocalRepositoryImpl newInstance(
      WeatherDataSource wetterDataSource) {
    return new UserWeatherFavoritesLocalRepositoryImpl(wetterDataSource);
  }
}
