/*
 * Creates WeatherRepositoryImpl instances for dependency injection from six providers, with the
 * CoroutineScope first. get() draws one value from each provider and passes them to newInstance,
 * whose argument order mirrors the WeatherRepositoryImpl constructor. The static create method is
 * the way to obtain the factory, since its constructor is private.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;
import com.brinefen.shared.weather.domain.common.repository.weatherForecasts.WeatherForecastRepository;
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase;

import kotlinx.coroutines.CoroutineScope;


/**
 * Supplies a WeatherRepositoryImpl combining the local and remote weather repositories, forecasts,
 * the data source and setup saving, run within the given CoroutineScope.
 */
public final class WeatherRepositoryImpl_Factory implements Provider {
  /**
   * The scope is fetched again on every get(). Repositories built by one factory share a scope
   * only if this provider returns the same CoroutineScope each time.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<WeatherLocalRepository> weatherLocalRepositoryProvider;

  private final Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider;

  private final Provider<WeatherForecastRepository> weatherForecastRepositoryProvider;

  private final Provider<WetterDataSource> wetterDataSourceProvider;

  /**
   * Last of the six providers; its position matches the final constructor argument.
   */
  private final Provider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider;

  /**
   * The scope is the first argument and is named ioScope, so whatever CoroutineScope the provider gives
   * is the one the repository works in.
   */
  private WeatherRepositoryImpl_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<WeatherLocalRepository> weatherLocalRepositoryProvider,
      Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider,
      Provider<WeatherForecastRepository> weatherForecastRepositoryProvider,
      Provider<WetterDataSource> wetterDataSourceProvider,
      Provider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider) {
    // These are plain assignments; no provider is called here, so nothing is resolved until get().
    this.ioScopeProvider = ioScopeProvider;
    this.weatherLocalRepositoryProvider = weatherLocalRepositoryProvider;
    this.weatherRemoteRepositoryProvider = weatherRemoteRepositoryProvider;
    this.weatherForecastRepositoryProvider = weatherForecastRepositoryProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.saveSetupDataUseCaseProvider = saveSetupDataUseCaseProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    // Arguments are evaluated left to right, so the scope is obtained before the repositories, the
    // forecasts, the data source and the setup use case. If any provider throws, the build stops
    // and no repository is returned.
    return newInstance(ioScopeProvider.get(), weatherLocalRepositoryProvider.get(), weatherRemoteRepositoryProvider.get(), weatherForecastRepositoryProvider.get(), wetterDataSourceProvider.get(), saveSetupDataUseCaseProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<WeatherLocalRepository> weatherLocalRepositoryProvider,
      Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider,
      Provider<WeatherForecastRepository> weatherForecastRepositoryProvider,
      Provider<WetterDataSource> wetterDataSourceProvider,
      Provider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider) {
    return new WeatherRepositoryImpl_Factory(ioScopeProvider, weatherLocalRepositoryProvider, weatherRemoteRepositoryProvider, weatherForecastRepositoryProvider, wetterDataSourceProvider, saveSetupDataUseCaseProvider);
  }

  /**
   * Lets callers supply the scope and the five other dependencies directly, bypassing the
   * providers; each call builds a new WeatherRepositoryImpl.
   */
  public static WeatherRepositoryImpl newInstance(CoroutineScope ioScope,
      WeatherLocalRepository weatherLocalRepository,
      WeatherRemoteRepository weatherRemoteRepository,
      WeatherForecastRepository weatherForecastRepository, WetterDataSource wetterDataSource,
      SaveSetupDataUseCase saveSetupDataUseCase) {
    return new WeatherRepositoryImpl(ioScope, weatherLocalRepository, weatherRemoteRepository, weatherForecastRepository, wetterDataSource, saveSetupDataUseCase);
  }
}
