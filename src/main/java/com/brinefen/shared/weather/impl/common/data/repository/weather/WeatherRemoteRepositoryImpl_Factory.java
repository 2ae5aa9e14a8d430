/*
 * Wraps a provider of WeatherNetworkDataSource and, on each get(), builds a new
 * WeatherRemoteRepositoryImpl from the data source it returns. create builds the factory, and
 * newInstance calls the repository constructor directly.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource;


public final class WeatherRemoteRepositoryImpl_Factory implements Provider {
  private final Provider<WeatherNetworkDataSource> networkDataSourceProvider;

  private WeatherRemoteRepositoryImpl_Factory(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public WeatherRemoteRepositoryImpl get() {
    // One data source lookup and one new repository per call; a repository is never reused across
    // calls.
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
