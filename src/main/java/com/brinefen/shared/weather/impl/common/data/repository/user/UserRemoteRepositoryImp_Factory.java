/*
 * Builds UserRemoteRepositoryImp around the weather network data source. get() resolves the stored
 * provider and passes its value to newInstance, which calls the constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user;

import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRemoteRepositoryImp_Factory implements Provider<UserRemoteRepositoryImp> {
  private final Provider<WeatherNetworkDataSource> networkDataSourceProvider;

  private UserRemoteRepositoryImp_Factory(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public UserRemoteRepositoryImp get() {
    // A new repository is built per call, and the network data source is whatever the provider is
    // bound to.
    return newInstance(networkDataSourceProvider.get());
  }

  public static UserRemoteRepositoryImp_Factory create(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new UserRemoteRepositoryImp_Factory(networkDataSourceProvider);
  }

  // Static builder that takes the data source directly and is shared with get().
  public static UserRemoteRepositoryImp newInstance(WeatherNetworkDataSource networkDataSource) {
    return new UserRemoteRepositoryImp(networkDataSource);
  }
}
