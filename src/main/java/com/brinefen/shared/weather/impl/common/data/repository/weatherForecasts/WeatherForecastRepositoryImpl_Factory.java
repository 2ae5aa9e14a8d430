/*
 * Assembles WeatherForecastRepositoryImpl from a local and a remote forecast repository. create
 * stores the two providers. Each get() resolves the local one first, then the remote one, and
 * newInstance calls the constructor with them in that order.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts;

import dagger.internal.Provider;


public final class WeatherForecastRepositoryImpl_Factory implements Provider {
  private final Provider<WeatherForecastLocalRepository> weatherForecastLocalRepositoryProvider;

  private final Provider<WeatherForecastRemoteRepository> weatherForecastRemoteRepositoryProvider;

  /**
   * Private constructor; the providers are saved as given and are not called until get().
   */
  private WeatherForecastRepositoryImpl_Factory(
      Provider<WeatherForecastLocalRepository> weatherForecastLocalRepositoryProvider,
      Provider<WeatherForecastRemoteRepository> weatherForecastRemoteRepositoryProvider) {
    this.weatherForecastLocalRepositoryProvider = weatherForecastLocalRepositoryProvider;
    this.weatherForecastRemoteRepositoryProvider = weatherForecastRemoteRepositoryProvider;
  }

  @Override
  public WeatherForecastRepositoryImpl get() {
    // Returns a new WeatherForecastRepositoryImpl per call; if either provider throws, no
    // repository is created.
    return newInstance(weatherForecastLocalRepositoryProvider.get(), weatherForecastRemoteRepositoryProvider.get());
  }

  public static WeatherForecastRepositoryImpl_Factory create(
      Provider<WeatherForecastLocalRepository> weatherForecastLocalRepositoryProvider,
      Provider<WeatherForecastRemoteRepository> weatherForecastRemoteRepositoryProvider) {
    return new WeatherForecastRepositoryImpl_Factory(weatherForecastLocalRepositoryProvider, weatherForecastRemoteRepositoryProvider);
  }

  /**
   * A static shortcut that takes both repositories already built and skips the providers.
   */
  public static WeatherForecastRepositoryImpl newInstance(
      WeatherForecastLocalRepository weatherForecastLocalRepository,
      WeatherForecastRemoteRepository weatherForecastRemoteRepository) {
    return new WeatherForecastRepositoryImpl(weatherForecastLocalRepository, weatherForecastRemoteRepository);
  }
}
