/*
 * Builds UpdateWeatherIfRequiredUseCase objects from a WeatherRepository and an
 * IsWeatherDownloadForLocationRequiredUseCase, so this use case depends on another use case as
 * well as a repository. get resolves both providers when called and hands the results to
 * newInstance, which forwards them unchanged to the use case constructor.
 */
package com.brinefen.mobile.weather.core.data.domain;

import ak.Provider;

import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository;

import yj.Factory;

public final class UpdateWeatherIfRequiredUseCase_Factory implements Factory<UpdateWeatherIfRequiredUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Typed as a provider of the use case rather than the use case itself, so that dependency is
   * obtained only when get runs.
   */
  private final Provider<IsWeatherDownloadForLocationRequiredUseCase> isWeatherDownloadForLocationRequiredUseCaseProvider;

  public UpdateWeatherIfRequiredUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<IsWeatherDownloadForLocationRequiredUseCase> isWeatherDownloadForLocationRequiredUseCaseProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.isWeatherDownloadForLocationRequiredUseCaseProvider = isWeatherDownloadForLocationRequiredUseCaseProvider;
  }

  @Override
  public UpdateWeatherIfRequiredUseCase get() {
    return newInstance(weatherRepositoryProvider.get(), isWeatherDownloadForLocationRequiredUseCaseProvider.get());
  }

  public static UpdateWeatherIfRequiredUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<IsWeatherDownloadForLocationRequiredUseCase> isWeatherDownloadForLocationRequiredUseCaseProvider) {
    // Static entry point equivalent to calling the constructor with the same two providers in the
    // same order.
    return new UpdateWeatherIfRequiredUseCase_Factory(weatherRepositoryProvider, isWeatherDownloadForLocationRequiredUseCaseProvider);
  }

  public static UpdateWeatherIfRequiredUseCase newInstance(WeatherRepository weatherRepository,
      IsWeatherDownloadForLocationRequiredUseCase isWeatherDownloadForLocationRequiredUseCase) {
    return new UpdateWeatherIfRequiredUseCase(weatherRepository, isWeatherDownloadForLocationRequiredUseCase);
  }
}
