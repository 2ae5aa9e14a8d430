/*
 * Builds an AdvertisementRemoteRepositoryImpl from a single WeatherNetworkDataSource source, which
 * get reads again on every call before newInstance calls the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.advertisement;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

import tq.c_2;

public final class AdvertisementRemoteRepositoryImpl_Factory implements c_2<AdvertisementRemoteRepositoryImpl> {
  private final c_2<WeatherNetworkDataSource> networkDataSourceProvider;

  private AdvertisementRemoteRepositoryImpl_Factory(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AdvertisementRemoteRepositoryImpl get() {
    return newInstance(networkDataSourceProvider.get());
  }

  /**
   * Stores the source only; nothing is read until get is called.
   */
  public static AdvertisementRemoteRepositoryImpl_Factory create(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new AdvertisementRemoteRepositoryImpl_Factory(networkDataSourceProvider);
  }

  public static AdvertisementRemoteRepositoryImpl newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new AdvertisementRemoteRepositoryImpl(networkDataSource);
  }
}
