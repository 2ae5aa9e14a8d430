/*
 * Builds UserRemoteRepositoryImp around a WeatherNetworkDataSource. The factory stores the
 * provider, and each get() fetches one data source and wraps it in a new repository through
 * newInstance.
 */
package com.brinefen.mobile.weather.core.data.repository.user;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

public final class UserRemoteRepositoryImp_Factory implements InstanceProvider<UserRemoteRepositoryImp> {
  private final InstanceProvider<WeatherNetworkDataSource> networkDataSourceProvider;

  public UserRemoteRepositoryImp_Factory(
      InstanceProvider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public UserRemoteRepositoryImp get() {
    // No null check is made here, so whatever the provider returns goes straight into the
    // repository constructor.
    return newInstance(networkDataSourceProvider.get());
  }

  public static UserRemoteRepositoryImp_Factory create(
      InstanceProvider<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new UserRemoteRepositoryImp_Factory(networkDataSourceProvider);
  }

  public static UserRemoteRepositoryImp_Factory create(
      InjectProvider<WeatherNetworkDataSource> networkDataSourceProvider) {
    // Adapts the InjectProvider so this overload reuses the constructor that takes an
    // InstanceProvider.
    return new UserRemoteRepositoryImp_Factory(ProviderHelper.asDaggerProvider(networkDataSourceProvider));
  }

  public static UserRemoteRepositoryImp newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new UserRemoteRepositoryImp(networkDataSource);
  }
}
