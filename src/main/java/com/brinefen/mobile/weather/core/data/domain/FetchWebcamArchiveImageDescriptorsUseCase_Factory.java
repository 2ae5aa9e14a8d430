/*
 * Produces FetchWebcamArchiveImageDescriptorsUseCase objects, each given the
 * WeatherNetworkDataSource that the held c_2 returns when get() runs. Construction only stores
 * that source, so nothing is read from it until get(). Every get() builds a fresh use case.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

public final class FetchWebcamArchiveImageDescriptorsUseCase_Factory implements c_2<FetchWebcamArchiveImageDescriptorsUseCase> {
  private final c_2<WeatherNetworkDataSource> networkDataSourceProvider;

  public FetchWebcamArchiveImageDescriptorsUseCase_Factory(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FetchWebcamArchiveImageDescriptorsUseCase get() {
    // There is one networkDataSourceProvider.get() per use case, so whether repeated calls share a
    // data source depends on that provider.
    return newInstance(networkDataSourceProvider.get());
  }

  public static FetchWebcamArchiveImageDescriptorsUseCase_Factory create(
      c_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new FetchWebcamArchiveImageDescriptorsUseCase_Factory(networkDataSourceProvider);
  }

  /**
   * In the a_2 overload, d_2.a turns the source into the c_2 form the constructor takes.
   */
  public static FetchWebcamArchiveImageDescriptorsUseCase_Factory create(
      a_2<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new FetchWebcamArchiveImageDescriptorsUseCase_Factory(d_2.a(networkDataSourceProvider));
  }

  public static FetchWebcamArchiveImageDescriptorsUseCase newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new FetchWebcamArchiveImageDescriptorsUseCase(networkDataSource);
  }
}
