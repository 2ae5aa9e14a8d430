/*
 * Builds UpdateCurrentLocationWeatherUseCase objects for Dagger's Factory interface from two
 * providers, one for a WetterDataSource and one for a WeatherRepository. Callers obtain the
 * factory through create. Each get() then pulls a current value from both providers and hands them
 * to newInstance, which runs the use case constructor.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository;


public final class UpdateCurrentLocationWeatherUseCase_Factory implements dagger.internal.Factory {
  /**
   * Stored without a null check, so a null provider only fails, with a NullPointerException, once
   * get() runs.
   */
  private final Provider<WetterDataSource> wetterDataSourceProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private UpdateCurrentLocationWeatherUseCase_Factory(Provider<WetterDataSource> wetterDataSourceProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public UpdateCurrentLocationWeatherUseCase get() {
    // The providers are asked in argument order, data source first, and each call yields a
    // separate use case object.
    return newInstance(wetterDataSourceProvider.get(), weatherRepositoryProvider.get());
  }

  public static UpdateCurrentLocationWeatherUseCase_Factory create(
      Provider<WetterDataSource> wetterDataSourceProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new UpdateCurrentLocationWeatherUseCase_Factory(wetterDataSourceProvider, weatherRepositoryProvider);
  }

  public static UpdateCurrentLocationWeatherUseCase newInstance(WetterDataSource wetterDataSource,
      WeatherRepository weatherRepository) {
    return new UpdateCurrentLocationWeatherUseCase(wetterDataSource, weatherRepository);
  }
}
