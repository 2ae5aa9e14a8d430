/*
 * Builds UserWeatherFavoritesLocalRepositoryImpl from one WeatherDataSource, the one in the
 * datasource package. The provider is stored on construction and read only in get(), which passes
 * the result to newInstance. Code that already holds a data source can call newInstance directly.
 */
package com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites;

import datasource.WeatherDataSource;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

public final class UserWeatherFavoritesLocalRepositoryImpl_Factory implements InstanceProvider<UserWeatherFavoritesLocalRepositoryImpl> {
  /**
   * The field keeps the wetter spelling, while both create overloads name the same argument
   * weatherDataSourceProvider.
   */
  private final InstanceProvider<WeatherDataSource> wetterDataSourceProvider;

  public UserWeatherFavoritesLocalRepositoryImpl_Factory(
      InstanceProvider<WeatherDataSource> wetterDataSourceProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public UserWeatherFavoritesLocalRepositoryImpl get() {
    // One data source fetch and one new repository per call.
    return newInstance(wetterDataSourceProvider.get());
  }

  public static UserWeatherFavoritesLocalRepositoryImpl_Factory create(
      InstanceProvider<WeatherDataSource> weatherDataSourceProvider) {
    return new UserWeatherFavoritesLocalRepositoryImpl_Factory(weatherDataSourceProvider);
  }

  public static UserWeatherFavoritesLocalRepositoryImpl_Factory create(
      InjectProvider<WeatherDataSource> weatherDataSourceProvider) {
    return new UserWeatherFavoritesLocalRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(weatherDataSourceProvider));
  }

  public static UserWeatherFavoritesLocalRepositoryImpl newInstance(
      WeatherDataSource weatherDataSource) {
    return new UserWeatherFavoritesLocalRepositoryImpl(weatherDataSource);
  }
}
