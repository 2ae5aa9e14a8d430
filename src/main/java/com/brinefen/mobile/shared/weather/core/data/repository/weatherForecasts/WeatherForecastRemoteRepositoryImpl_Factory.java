/*
 * Supplies WeatherForecastRemoteRepositoryImpl objects built on the same WeatherNetworkDataSource
 * type that the remote weather repository uses. create wraps a provider for that data source. Each
 * get call resolves it and hands it to newInstance, which constructs a new repository. Calling
 * newInstance directly skips the provider when a data source is already available.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

import tq.Provider;

/**
 * Factory for {@link WeatherForecastRemoteRepositoryImpl}.
 */
public final class WeatherForecastRemoteRepositoryImpl_Factory implements Provider<WeatherForecastRemoteRepositoryImpl> {
  private final Provider<WeatherNetworkDataSource> networkDataSourceProvider;

  private WeatherForecastRemoteRepositoryImpl_Factory(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public WeatherForecastRemoteRepositoryImpl get() {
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
