/*
 * Supplies IsWeatherDownloadForLocationRequiredUseCase objects backed by a WeatherRepository. The
 * repository is not fetched from its provider until get is called, and static helpers wrap the
 * factory and use case constructors.
 */
package com.brinefen.mobile.weather.core.data.domain;

import ak.Provider;

import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository;

import yj.Factory;

public final class IsWeatherDownloadForLocationRequiredUseCase_Factory implements Factory<IsWeatherDownloadForLocationRequiredUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public IsWeatherDownloadForLocationRequiredUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    // Only the provider is stored; no repository is requested here, so building the factory never
    // calls the provider.
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public IsWeatherDownloadForLocationRequiredUseCase get() {
    return newInstance(weatherRepositoryProvider.get());
  }

  public static IsWeatherDownloadForLocationRequiredUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new IsWeatherDownloadForLocationRequiredUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Skips the provider entirely, so a caller already holding a repository can build the use case
   * without a factory.
   */
  public static IsWeatherDownloadForLocationRequiredUseCase newInstance(
      WeatherRepository weatherRepository) {
    return new IsWeatherDownloadForLocationRequiredUseCase(weatherRepository);
  }
}
