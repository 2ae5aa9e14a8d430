/*
 * Wraps one WeatherNetworkDataSource source and builds a new AdvertisementRemoteRepositoryImpl
 * from it on every get call. The create overloads accept the source as c_2 or as a_2, with the a_2
 * form passed through d_2.a.
 */
package com.brinefen.mobile.weather.core.data.repository.advertisement;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

public final class AdvertisementRemoteRepositoryImpl_Factory implements c_2<AdvertisementRemoteRepositoryImpl> {
  private final c_2<WeatherNetworkDataSource> networkDataSourceProvider;

  public AdvertisementRemoteRepositoryImpl_Factory(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AdvertisementRemoteRepositoryImpl get() {
    // The network source is read again on each call, so every repository receives whatever that
    // source returns at that moment.
    return newInstance(networkDataSourceProvider.get());
  }

  public static AdvertisementRemoteRepositoryImpl_Factory create(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new AdvertisementRemoteRepositoryImpl_Factory(networkDataSourceProvider);
  }

  public static AdvertisementRemoteRepositoryImpl_Factory create(
      a_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new AdvertisementRemoteRepositoryImpl_Factory(d_2.a(networkDataSourceProvider));
  }

  public static AdvertisementRemoteRepositoryImpl newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new AdvertisementRemoteRepositoryImpl(networkDataSource);
  }
}
