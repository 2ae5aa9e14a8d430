/*
 * Builds FetchWebcamArchiveImageDescriptorsUseCase objects around a WeatherNetworkDataSource taken
 * from a stored provider. get() resolves the provider and delegates to newInstance(), which only
 * calls the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource;

import tq.Provider;

public final class FetchWebcamArchiveImageDescriptorsUseCase_Factory implements Provider<FetchWebcamArchiveImageDescriptorsUseCase> {
  private final Provider<WeatherNetworkDataSource> networkDataSourceProvider;

  /**
   * Private, so factories come only from create(); a null provider is stored as is and fails with
   * a NullPointerException only when get() runs.
   */
  private FetchWebcamArchiveImageDescriptorsUseCase_Factory(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FetchWebcamArchiveImageDescriptorsUseCase get() {
    return newInstance(networkDataSourceProvider.get());
  }

  public static FetchWebcamArchiveImageDescriptorsUseCase_Factory create(
      Provider<WeatherNetworkDataSource> networkDataSourceProvider) {
    return new FetchWebcamArchiveImageDescriptorsUseCase_Factory(networkDataSourceProvider);
  }

  public static FetchWebcamArchiveImageDescriptorsUseCase newInstance(
      WeatherNetworkDataSource networkDataSource) {
    return new FetchWebcamArchiveImageDescriptorsUseCase(networkDataSource);
  }
}
