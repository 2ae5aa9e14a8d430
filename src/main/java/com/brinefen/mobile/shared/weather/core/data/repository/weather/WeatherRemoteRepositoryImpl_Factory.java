/*
 * Supplies WeatherRemoteRepositoryImpl objects wired to a WeatherNetworkDataSource. create wraps a
 * provider for the network data source, and each get call resolves it and passes the result to
 * newInstance, which builds a new repository. newInstance can also be called directly with an
 * existing data source, skipping the provider.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

import tq.Provider;

/**
 * Factory for {@link WeatherRemoteRepositoryImpl}.
 */
public final class WeatherRemoteRepositoryImpl_Factory implements Provider<WeatherRemoteRepositoryImpl> {
  private final Provider<WeatherNetworkDataSource> networkDataSourceProvider;

  private WeatherRemoteRepositoryImpl_Factory(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public WeatherRemoteRepositoryImpl get() {
    return newInstance(networkDataSourceProvider.get());
  }

  public static WeatherRemoteRepositoryImpl_Factory create(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new WeatherRemoteRepositoryImpl_Factory(networkDataSourceProvider);
  }

  public static WeatherRemoteRepositoryImpl newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new WeatherRemoteRepositoryImpl(networkDataSource);
  }
}
