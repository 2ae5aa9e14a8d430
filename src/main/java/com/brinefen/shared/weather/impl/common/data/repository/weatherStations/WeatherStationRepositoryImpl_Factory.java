/*
 * Builds WeatherStationRepositoryImpl on top of a WeatherStationLocalRepository. create stores the
 * provider, and each get call asks it for a value and hands it to newInstance, the only place that
 * calls the constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherStations;

import dagger.internal.Provider;


public final class WeatherStationRepositoryImpl_Factory implements dagger.internal.Factory {
  private final Provider<WeatherStationLocalRepository> weatherStationLocalRepositoryProvider;

  private WeatherStationRepositoryImpl_Factory(
      Provider<WeatherStationLocalRepository> weatherStationLocalRepositoryProvider) {
    this.weatherStationLocalRepositoryProvider = weatherStationLocalRepositoryProvider;
  }

  @Override
  public WeatherStationRepositoryImpl get() {
    // The provider is asked again on each get call, so whether callers share one local repository
    // depends on how that provider is bound.
    return newInstance(weatherStationLocalRepositoryProvider.get());
  }

  public static WeatherStationRepositoryImpl_Factory create(
      Provider<WeatherStationLocalRepository> weatherStationLocalRepositoryProvider) {
    return new WeatherStationRepositoryImpl_Factory(weatherStationLocalRepositoryProvider);
  }

  public static WeatherStationRepositoryImpl newInstance(
      WeatherStationLocalRepository weatherStationLocalRepository) {
    return new WeatherStationRepositoryImpl(weatherStationLocalRepository);
  }
}
