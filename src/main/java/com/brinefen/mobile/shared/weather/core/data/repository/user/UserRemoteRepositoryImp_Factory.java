/*
 * Builds UserRemoteRepositoryImp from one WeatherNetworkDataSource source. create stores it, and
 * get reads it and calls newInstance on each call.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

import tq.c_2;

public final class UserRemoteRepositoryImp_Factory implements c_2<UserRemoteRepositoryImp> {
  private final c_2<WeatherNetworkDataSource> networkDataSourceProvider;

  private UserRemoteRepositoryImp_Factory(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public UserRemoteRepositoryImp get() {
    // A new UserRemoteRepositoryImp is made per call; the network source is fetched again each
    // time.
    return newInstance(networkDataSourceProvider.get());
  }

  public static UserRemoteRepositoryImp_Factory create(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new UserRemoteRepositoryImp_Factory(networkDataSourceProvider);
  }

  public static UserRemoteRepositoryImp newInstance(WeatherNetworkDataSource networkDataSource) {
    return new UserRemoteRepositoryImp(networkDataSource);
  }
}
