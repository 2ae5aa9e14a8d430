/*
 * Builds WeatherRemoteRepositoryImpl from a WeatherNetworkDataSource in the same single-dependency
 * pattern as UserRemoteRepositoryImp_Factory. The provider is stored, each get() fetches a data
 * source and passes it to newInstance, and the InjectProvider create overload adapts its argument
 * first.
 */
package com.brinefen.mobile.weather.core.data.repository.weather;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

public final class WeatherRemoteRepositoryImpl_Factory implements InstanceProvider<WeatherRemoteRepositoryImpl> {
  private final InstanceProvider<WeatherNetworkDataSource> networkDataSourceProvider;

  public WeatherRemoteRepositoryImpl_Factory(
      InstanceProvider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public WeatherRemoteRepositoryImpl get() {
    // A separate repository is built on each call; whether the network data source is shared is
    // left to the provider.
    return newInstance(networkDataSourceProvider.get());
  }

  public static WeatherRemoteRepositoryImpl_Factory create(
      InstanceProvider<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new WeatherRemoteRepositoryImpl_Factory(networkDataSourceProvider);
  }

  public static WeatherRemoteRepositoryImpl_Factory create(
      InjectProvider<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new WeatherRemoteRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(networkDataSourceProvider));
  }

  public static WeatherRemoteRepositoryImpl newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new WeatherRemoteRepositoryImpl(networkDataSource);
  }
}
