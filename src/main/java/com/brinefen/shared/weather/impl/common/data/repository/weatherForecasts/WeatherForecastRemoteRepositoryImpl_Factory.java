/*
 * Turns a WeatherNetworkDataSource provider into WeatherForecastRemoteRepositoryImpl objects.
 * get() fetches the data source, and newInstance passes it to the constructor. create is the only
 * public way to obtain the factory.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource;


public final class WeatherForecastRemoteRepositoryImpl_Factory implements Provider {
  private final Provider<WeatherNetworkDataSource> networkDataSourceProvider;

  private WeatherForecastRemoteRepositoryImpl_Factory(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public WeatherForecastRemoteRepositoryImpl get() {
    // Each call resolves the data source anew and returns a new repository, never a cached one.
    return newInstance(networkDataSourceProvider.get());
  }

  public static WeatherForecastRemoteRepositoryImpl_Factory create(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new WeatherForecastRemoteRepositoryImpl_Factory(networkDataSourceProvider);
  }

  public static WeatherForecastRemoteRepositoryImpl newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new WeatherForecastRemoteRepositoryImpl(networkDataSource);
  }
}
