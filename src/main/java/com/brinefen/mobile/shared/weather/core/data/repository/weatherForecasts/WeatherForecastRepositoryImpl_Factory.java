/*
 * Builds WeatherForecastRepositoryImpl by combining a local and a remote forecast repository, each
 * supplied through its own Provider. create stores both providers. get resolves the local one and
 * then the remote one, and passes them to newInstance, which calls the repository constructor.
 * Only the repository interface types are requested here, so the providers given to create decide
 * which implementations are used.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts;

import tq.Provider;

/**
 * Factory for {@link WeatherForecastRepositoryImpl}.
 */
public final class WeatherForecastRepositoryImpl_Factory implements Provider<WeatherForecastRepositoryImpl> {
  private final Provider<WeatherForecastLocalRepository> weatherForecastLocalRepositoryProvider;

  private final Provider<WeatherForecastRemoteRepository> weatherForecastRemoteRepositoryProvider;

  private WeatherForecastRepositoryImpl_Factory(
      Provider<WeatherForecastLocalRepository> weatherForecastLocalRepositoryProvider,
      Provider<WeatherForecastRemoteRepository> weatherForecastRemoteRepositoryProvider) {
    this.weatherForecastLocalRepositoryProvider = weatherForecastLocalRepositoryProvider;
    this.weatherForecastRemoteRepositoryProvider = weatherForecastRemoteRepositoryProvider;
  }

  @Override
  public WeatherForecastRepositoryImpl get() {
    return newInstance(weatherForecastLocalRepositoryProvider.get(), weatherForecastRemoteRepositoryProvider.get());
  }

  public static WeatherForecastRepositoryImpl_Factory create(
      Provider<WeatherForecastLocalRepository> weatherForecastLocalRepositoryProvider,
      Provider<WeatherForecastRemoteRepository> weatherForecastRemoteRepositoryProvider) {
    return new WeatherForecastRepositoryImpl_Factory(weatherForecastLocalRepositoryProvider, weatherForecastRemoteRepositoryProvider);
  }

  /**
   * The local repository comes first and the remote one second, matching the constructor; each
   * call builds a new WeatherForecastRepositoryImpl.
   */
  public static WeatherForecastRepositoryImpl newInstance(
      WeatherForecastLocalRepository weatherForecastLocalRepository,
      WeatherForecastRemoteRepository weatherForecastRemoteRepository) {
    return new WeatherForecastRepositoryImpl(weatherForecastLocalRepository, weatherForecastRemoteRepository);
  }
}
