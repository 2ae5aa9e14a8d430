/*
 * Builds UpdateCurrentLocationWeatherUseCase objects from a WeatherDataSource provider and a
 * WeatherRepository provider. create() makes a new factory holding both, and get() resolves them
 * on each call. newInstance() passes the two instances to the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository;

import df.WeatherDataSource;

import tq.Provider;

public final class UpdateCurrentLocationWeatherUseCase_Factory implements Provider<UpdateCurrentLocationWeatherUseCase> {
  /**
   * Has the same type as the first dependency of MigrateFavoritesWithLegacyIdUseCase_Factory, so
   * both factories can be wired from one provider.
   */
  private final Provider<WeatherDataSource> wetterDataSourceProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private UpdateCurrentLocationWeatherUseCase_Factory(
      Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public UpdateCurrentLocationWeatherUseCase get() {
    // The data source provider is asked before the repository provider; if either throws, no use
    // case is built.
    return newInstance(wetterDataSourceProvider.get(), weatherRepositoryProvider.get());
  }

  public static UpdateCurrentLocationWeatherUseCase_Factory create(
      Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new UpdateCurrentLocationWeatherUseCase_Factory(wetterDataSourceProvider, weatherRepositoryProvider);
  }

  public static UpdateCurrentLocationWeatherUseCase newInstance(WeatherDataSource wetterDataSource,
      WeatherRepository weatherRepository) {
    return new UpdateCurrentLocationWeatherUseCase(wetterDataSource, weatherRepository);
  }
}
