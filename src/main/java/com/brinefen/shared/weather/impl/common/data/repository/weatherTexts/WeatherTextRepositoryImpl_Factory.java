/*
 * Supplies WeatherTextRepositoryImpl by wrapping it around a WeatherTextLocalRepository. create
 * keeps a provider of the local repository, get asks it for one, and newInstance passes it to the
 * constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherTexts;

import dagger.internal.Provider;


public final class WeatherTextRepositoryImpl_Factory implements dagger.internal.Factory {
  private final Provider<WeatherTextLocalRepository> weatherTextLocalRepositoryProvider;

  private WeatherTextRepositoryImpl_Factory(
      Provider<WeatherTextLocalRepository> weatherTextLocalRepositoryProvider) {
    this.weatherTextLocalRepositoryProvider = weatherTextLocalRepositoryProvider;
  }

  @Override
  public WeatherTextRepositoryImpl get() {
    // Each call draws from the provider again, so two get calls yield two repository objects that
    // may or may not share one local repository.
    return newInstance(weatherTextLocalRepositoryProvider.get());
  }

  public static WeatherTextRepositoryImpl_Factory create(
      Provider<WeatherTextLocalRepository> weatherTextLocalRepositoryProvider) {
    return new WeatherTextRepositoryImpl_Factory(weatherTextLocalRepositoryProvider);
  }

  public static WeatherTextRepositoryImpl newInstance(
      WeatherTextLocalRepository weatherTextLocalRepository) {
    return new WeatherTextRepositoryImpl(weatherTextLocalRepository);
  }
}
